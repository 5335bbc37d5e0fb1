package app.listeners

/**
 * Told the template picked for an introduction post: its image (empty for the default white
 * background) and its name.
 */
interface TemplateSelectionListener {
    fun applyTemplate(resource: String, templateName: String?)
}
