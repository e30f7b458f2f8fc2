/*
 * Two-argument callback that, outside the composer.e() branch, sets up one node and emits the
 * R.string.dia_donate_message text and the R.mipmap.mm_reward_qrcode image inside it. It derives a
 * measure policy, reads the composite key hash and the local map from composer, and then calls
 * composer.O(factory) or composer.u() depending on composer.q(). Next it writes those values
 * through a k3 updater and runs the materializer before the two children. MainScreenLambdas wraps
 * INSTANCE under 1943959308.
 */
package app.ui.compose;

import androidx.compose.material3.k1_2;
import androidx.compose.ui.e_2;

import com.cyretix.android.rimet.R;

import f0.i2_2;
import f0.i_2;
import f0.k3;
import f0.l_2;
import f0.n_2;
import f0.v_2;

import f4.z_2;

import j1.x_2;

import l1.g_2;

import s.b_2;
import s.f_2;
import s.h_2;

import s4.p_2;

import t4.o_2;
import t4.q_2;

final class DonateQrCodeLambda extends q_2 implements p_2 {
    public static final DonateQrCodeLambda INSTANCE = new DonateQrCodeLambda();

    DonateQrCodeLambda() {
        super(2);
    }

    public final void invoke(l_2 composer, int changed) {
        if ((changed & 11) == 2 && composer.B()) {
            composer.e();
        } else {
            if (n_2.I()) {
                n_2.T(1943959308, changed, -1, "com.cyretix.android.rimet.ComposableSingletons$MainActivityKt.lambda-8.<anonymous> (MainActivity.kt:297)");
            }
            // Column layout holding the donation message and the QR code image
            composer.f(-483455358);
            e_2.a_2 companion = e_2.a_5;
            b_2 arrangement = b_2.a;
            // measurePolicy is computed from arrangement.e() and r0.b_2.a.h() before any node
            // call; it reaches the updater at the first k3.b call, with uiNodeCompanion.e() as its
            // setter.
            x_2 measurePolicy = f_2.a(arrangement.e(), r0.b_2.a.h(), composer, 0);
            composer.f(-1323940314);
            int compositeKeyHash = i_2.a(composer, 0);
            v_2 localMap = composer.s();
            g_2.a_2 uiNodeCompanion = g_2.P;
            s4.a_2 factory = uiNodeCompanion.a();
            s4.q_2 materializer = j1.q_2.b(companion);
            if (!(composer.K() instanceof f0.e_2)) {
                i_2.c();
            }
            composer.A();
            if (composer.q()) {
                composer.O(factory);
            } else {
                composer.u();
            }
            l_2 updater = k3.a(composer);
            k3.b(updater, measurePolicy, uiNodeCompanion.e());
            k3.b(updater, localMap, uiNodeCompanion.g());
            p_2 setCompositeKeyHash = uiNodeCompanion.b();
            // The hash is boxed, so o_2.b compares objects: with q() false, a stored 7 against a
            // hash of 7 skips the write, while a stored 7 against 9 triggers z and D.
            if (updater.q() || !o_2.b(updater.g(), Integer.valueOf(compositeKeyHash))) {
                updater.z(Integer.valueOf(compositeKeyHash));
                updater.D(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializer.c0(i2_2.a(i2_2.b(composer)), composer, 0);
            composer.f(2058660585);
            h_2 columnScope = h_2.a;
            // o1.e_2 is written out in full because the simple name e_2 already refers to the
            // imported androidx.compose.ui.e_2.
            k1_2.b(o1.e_2.a(R.string.dia_donate_message, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            p.p_2.a(o1.c_2.d(R.mipmap.mm_reward_qrcode, composer, 0), "\u6350\u8d60\u4e8c\u7ef4\u7801", null, null, null, 0.0f, null, composer, 56, 124);
            // The closing calls mirror the openings in reverse: G pairs with f(2058660585), H with
            // A(), then two G calls with f(-1323940314) and f(-483455358); adding an opening call
            // without its match would unbalance them.
            composer.G();
            composer.H();
            composer.G();
            composer.G();
            if (n_2.I()) {
                n_2.S();
            }
        }
    }

    @Override // s4.p_2
    public Object d0(Object p1, Object p2) {
        invoke((l_2) p1, ((Number) p2).intValue());
        return z_2.a;
    }
}
