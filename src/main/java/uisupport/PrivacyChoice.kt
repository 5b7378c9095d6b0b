package uisupport

import listener.PrivacyActionListener
import splash.SplashCallback

/** Passes the privacy dialog's answer to the splash SDK: [kind] 0 agrees, any other refuses. */
class PrivacyChoice(private val callback: SplashCallback, private val kind: Int) : PrivacyActionListener {
    override fun invoke() {
        if (kind == 0) {
            callback.onPrivacyAgree()
        } else {
            callback.onPrivacyRefuse()
        }
    }
}
