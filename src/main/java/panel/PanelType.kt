package panel

/** What the input panel shows below the input line. */
enum class PanelType {
    NONE, INPUT_MOTHOD, EXPRESSION, MORE, VOICE
}
