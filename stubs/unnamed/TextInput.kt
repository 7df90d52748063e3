// Stand-in for the UI toolkit's legacy text-field input (StateEventHandler kind 2): a field's value and options, the input service, and the session a field holds while it is edited.
package unnamed

class FieldConfig(var value: Any?, val options: Any?) {
    fun currentValue(): Any? = value
}

class InputTarget(private val active: Boolean) {
    var session: InputSession? = null

    fun isActive(): Boolean = active
}

fun interface InputListener {
    fun onEdit(value: Any?)
}

class InputService {
    var current: InputSession? = null
}

class InputSession(val service: InputService)

fun startInputSession(service: InputService, target: InputTarget, value: Any?, listener: InputListener, options: Any?) {
    val session = InputSession(service)
    service.current = session
    target.session = session
}

fun stopInputSession(target: InputTarget) {
    val session = target.session ?: return
    if (session.service.current === session) session.service.current = null
    target.session = null
}
