package com.cyretix.android.rimet.profile;

/**
 * A saved location profile. A profile whose id is null stands for the current location.
 */
public class Profile {
    private final String profileId;
    private final Location location;
    private final String name;
    private final String remark;

    public Profile(String profileId, Location location, String name, String remark) {
        this.profileId = profileId;
        this.location = location;
        this.name = name;
        this.remark = remark;
    }

    public String getProfileId() {
        return profileId;
    }

    public Location getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }
}
