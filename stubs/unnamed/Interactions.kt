// Stand-in for the UI toolkit's press/hover/focus interactions and the indication node that shows them (StateEventHandler kind 3).
package unnamed

import android.view.View

interface UserInteraction
class PressStarted : UserInteraction
class PressReleased : UserInteraction
class PressCancelled : UserInteraction
class HoverEntered : UserInteraction
class HoverExited : UserInteraction
class FocusGained : UserInteraction
class FocusLost : UserInteraction

class InteractionNode(val view: View?) {
    var pressed = false
    var hovered = false
    var focused = false
}

fun invalidateDraw(node: InteractionNode) {
    node.view?.invalidate()
}
