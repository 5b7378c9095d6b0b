// Stand-in for the maker's ad SDK ad-button style (not served): the colours the app sets.
package app.style

class ButtonStyle {
    var backgroundColor: Int = 0
    var borderColor: Int = 0
}
