package com.quaravex.plaxtvnew.data.model.enums

/**
 * The types a todo can have: type is the value stored with a todo, content its label and color
 * the color of its circle.
 */
enum class TodoType(val type: Int, val content: String, val color: Int) {
    TodoType1(1, "默认", 0xFF7643F0.toInt())
}
