/*
 * Holds one wrapped callback for each lambda class in this package, thirteen in all, each made
 * once during class initialisation by m0.c_2.c from an integer key, false and that class's
 * INSTANCE. Two-argument lambdas are stored as p_2 and the receiver-taking three-argument ones as
 * s4.q_2. The getters only return the current static fields, so callers going through INSTANCE see
 * any reassignment of those fields.
 */
package app.ui.compose;

import s4.p_2;
import s4.q_2;

public final class MainScreenLambdas {
    /**
     * INSTANCE is declared first, so it exists before the wrapper fields below are initialised in
     * declaration order.
     */
    public static final MainScreenLambdas INSTANCE = new MainScreenLambdas();

    /**
     * Each key here equals the key the wrapped lambda passes to n_2.T, for example 1437656142 for
     * AppNameLambda; changing one side alone makes them disagree.
     */
    public static p_2 appNameLambda = m0.c_2.c(1437656142, false, AppNameLambda.INSTANCE);

    public static q_2 donateProButtonLambda = m0.c_2.c(909026588, false, DonateProButtonLambda.INSTANCE);

    public static q_2 joinGroupButtonLambda = m0.c_2.c(-190629563, false, JoinGroupButtonLambda.INSTANCE);

    public static p_2 addIconLambda = m0.c_2.c(-1075273016, false, AddIconLambda.INSTANCE);

    public static p_2 deleteButtonLambda = m0.c_2.c(-1532767290, false, DeleteButtonLambda.INSTANCE);

    /**
     * The result of m0.c_2.c is assigned to both p_2 and s4.q_2 fields with no cast, so its
     * declared return type must fit both interfaces.
     */
    public static q_2 okButtonLambda = m0.c_2.c(-527584831, false, OkButtonLambda.INSTANCE);

    public static p_2 donateTitleLambda = m0.c_2.c(-2058622163, false, DonateTitleLambda.INSTANCE);

    public static p_2 donateQrCodeLambda = m0.c_2.c(1943959308, false, DonateQrCodeLambda.INSTANCE);

    public static q_2 ignoreButtonLambda = m0.c_2.c(-1653824436, false, IgnoreButtonLambda.INSTANCE);

    public static p_2 moduleActiveTitleLambda = m0.c_2.c(1110105528, false, ModuleActiveTitleLambda.INSTANCE);

    public static p_2 moduleActiveMessageLambda = m0.c_2.c(817719703, false, ModuleActiveMessageLambda.INSTANCE);

    public static q_2 collectPositiveButtonLambda = m0.c_2.c(-864964264, false, CollectPositiveButtonLambda.INSTANCE);

    public static q_2 collectNegativeButtonLambda = m0.c_2.c(1066161370, false, CollectNegativeButtonLambda.INSTANCE);

    public final p_2 getAppNameLambda() {
        return appNameLambda;
    }

    public final q_2 getDonateProButtonLambda() {
        return donateProButtonLambda;
    }

    public final q_2 getJoinGroupButtonLambda() {
        return joinGroupButtonLambda;
    }

    public final p_2 getAddIconLambda() {
        return addIconLambda;
    }

    public final p_2 getDeleteButtonLambda() {
        return deleteButtonLambda;
    }

    public final q_2 getOkButtonLambda() {
        return okButtonLambda;
    }

    public final p_2 getDonateTitleLambda() {
        return donateTitleLambda;
    }

    public final p_2 getDonateQrCodeLambda() {
        return donateQrCodeLambda;
    }

    public final q_2 getIgnoreButtonLambda() {
        return ignoreButtonLambda;
    }

    public final p_2 getModuleActiveTitleLambda() {
        return moduleActiveTitleLambda;
    }

    public final p_2 getModuleActiveMessageLambda() {
        return moduleActiveMessageLambda;
    }

    public final q_2 getCollectPositiveButtonLambda() {
        return collectPositiveButtonLambda;
    }

    public final q_2 getCollectNegativeButtonLambda() {
        return collectNegativeButtonLambda;
    }
}
