package listener

/** One answer of the privacy dialog (agree or refuse); the dialog runs it after closing. */
interface PrivacyActionListener : () -> Unit
