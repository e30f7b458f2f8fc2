/*
 * Unless (changed and 81) equals 16 and composer.B() is true, invoke builds the row modifier with
 * a_2.c, opens a node through the k3 updater and emits its children in order: r0_2.a with
 * selected, the k1_2.b label and, for saved profiles, an h0_2.a button. The four f(key) calls
 * outside the text branch are closed at the end by G, G, H, G, G, so any child added must keep
 * that sequence balanced.
 */
package com.cyretix.android.rimet

import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.h0_2
import androidx.compose.material3.k1_2
import androidx.compose.material3.l0_2
import androidx.compose.material3.r0_2
import androidx.compose.ui.e_2

import com.cyretix.android.rimet.profile.Profile

import f0.i2_2
import f0.i_2
import f0.k3
import f0.l_2
import f0.n_2

import s.b0_2
import s.b_2
import s.c0_2
import s.d0_2
import s.g_2

import app.ui.compose.MainScreenLambdas

import w.a_2

/**
 * One profile row: a selectable, full-width row with a radio, a text label and, for saved
 * profiles, a delete button.
 */
internal class ProfileCardContent(private val selected: Boolean, private val onSelected: (Profile) -> Unit, private val profile: Profile, private val flags: Int, private val activity: MainActivity) : Function3<g_2, l_2, Int, Unit> {

    override operator fun invoke(scope: g_2, composer: l_2, changed: Int) {
        if ((changed and 81) == 16 && composer.B()) {
            composer.e()
        } else {
            if (n_2.I()) {
                n_2.T(1739227242, changed, -1, "com.cyretix.android.rimet.MainActivity.ProfileCard.<anonymous> (MainActivity.kt:244)")
            }
            val modifier = e_2.a_5
            val role = p1.g_2.b.e()
            // a_2.c gets selected, the role from p1.g_2.b.e() and a ProfileCardClickAction, which
            // calls onSelected with this card's profile when invoked.
            val selectable = a_2.c(androidx.compose.foundation.layout.g_2.c(modifier, 0f, 1, null), selected, false, p1.g_2.h(role), ProfileCardClickAction(onSelected, profile), 2, null)
            val arrangement = b_2.a.b()
            val alignment = r0.b_2.a.f()
            // Row layout node
            composer.f(693286680)
            val measurePolicy = b0_2.a(arrangement, alignment, composer, 54)
            composer.f(-1323940314)
            val compositeKeyHash = i_2.a(composer, 0)
            val currentCompositeLocalMap = composer.s()
            val factory = l1.g_2.P
            val constructor = factory.a()
            val content = j1.q_2.b(selectable)
            if (composer.K() !is f0.e_2) {
                i_2.c()
            }
            composer.A()
            if (composer.q()) {
                composer.O(constructor)
            } else {
                composer.u()
            }
            val updater = k3.a(composer)
            k3.b(updater, measurePolicy, factory.e())
            k3.b(updater, currentCompositeLocalMap, factory.g())
            val setCompositeKeyHash = factory.b()
            // The hash goes to z and D when updater.q() is true or g() differs: a stored 5 against
            // a compositeKeyHash of 7 calls z(7) and D(7, setCompositeKeyHash).
            if (updater.q() || updater.g() != compositeKeyHash) {
                updater.z(compositeKeyHash)
                updater.D(compositeKeyHash, setCompositeKeyHash)
            }
            content.invoke(i2_2.a(i2_2.b(composer)), composer, 0)
            composer.f(2058660585)
            val rowScope = d0_2.a
            // A profile without id stands for the current location
            val useCurrentLocation = profile.getProfileId() == null
            // The last flags argument is flags shr 3 and 14 or 432, evaluated left to right: flags
            // = 16 gives 2, then 434.
            r0_2.a(selected, null, d_2.m(modifier, d2.g_2.e(10f), 0f, d2.g_2.e(10f), 0f, 10, null), false, null, null, composer, flags shr 3 and 14 or 432, 56)
            val weight = c0_2.b(rowScope, modifier, 1f, false, 2, null)
            val text: String
            if (useCurrentLocation) {
                composer.f(701551291)
                text = o1.e_2.a(R.string.rv_item_use_currently_location, composer, 0)
                composer.G()
            } else {
                composer.f(701551401)
                // A saved profile with no location, or with a null address, shows the
                // rv_item_empty_location string.
                text = profile.getLocation()?.getAddress() ?: o1.e_2.a(R.string.rv_item_empty_location, composer, 0)
                composer.G()
            }
            k1_2.b(text, weight, l0_2.a.a(composer, l0_2.b).y(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l0_2.a.c(composer, l0_2.b).b(), composer, 0, 0, 65528)
            // This group is opened and closed whether or not the button is emitted, so the
            // trailing G() sequence is the same for both kinds of profile.
            composer.f(-1632576513)
            // The delete button appears only for profiles with an id; the current-location row never
            // has one.
            if (!useCurrentLocation) {
                // ProfileRemoveAction passes this card's profile to
                // activityViewModel.removeProfile; d_2.i receives 10f.
                h0_2.a(ProfileRemoveAction(activity, profile), d_2.i(modifier, d2.g_2.e(10f)), false, null, null, MainScreenLambdas.INSTANCE.getDeleteButtonLambda(), composer, 196656, 28)
            }
            composer.G()
            composer.G()
            composer.H()
            composer.G()
            composer.G()
            if (n_2.I()) {
                n_2.S()
            }
        }
    }
}
