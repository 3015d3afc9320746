package com.cysalor.practice.modules.flashcards.submit_logs.extensions

fun String.formatPracticeLogs(): String {
    // Escape quotes only when the text is not already escaped
    val formatPracticeLogs = if (this.contains("\\\""))
        this
    else
        this.replace("\"", "\\\"")

    // Newlines, carriage returns and tabs are dropped, not escaped.
    return formatPracticeLogs.replace("[\n\r\t]".toRegex(), "")
}
