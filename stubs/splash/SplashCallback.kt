// Stand-in for the maker's ad SDK splash callback (not served): SplashAdLauncherActivity hands it to
// showPrivacyDialog, and the dialog reports the user's choice through it.
package splash

interface SplashCallback {
    fun onPrivacyAgree()

    fun onPrivacyRefuse()
}
