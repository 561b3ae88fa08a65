/*
 * Copies the current selection to the Android clipboard as styled text; when shouldCopy is set it
 * first collapses the selection to its end and hides the handles.
 */
package unnamed

class ClipboardCopier(
    private val owner: SelectionManager,
    private val shouldCopy: Boolean
) {
    suspend fun apply() {
        var value: StyledText? = null
        if (!RangeUtils.isCollapsed(owner.currentValue().selection)) {
            // The text is taken before any collapse, so it holds the original selection.
            value = ReflectUtils.selectedText(owner.currentValue())
            if (shouldCopy) {
                val f = RangeUtils.end(owner.currentValue().selection)
                // For example, a selection of 3..8 becomes 8..8.
                val collapsed = SelectionManager.createValue(owner.currentValue().text, Packing.packInts(f, f))
                owner.valueListener.accept(collapsed)
                owner.setHandleState(HandleState.None)
            }
        }
        if (value != null) {
            val clipboard = owner.clipboard
            // If no clipboard is attached, nothing is copied.
            if (clipboard != null) {
                val entry = PowerRestrictionUtils.toClipData(value)
                (clipboard as AndroidClipboard).host.clipboardManager().setPrimaryClip(entry.clipData)
            }
        }
    }
}
