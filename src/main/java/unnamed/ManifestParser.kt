package unnamed

import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class ManifestParser: DefaultHandler() {
    val application = mutableSetOf<String>()
    val activities = mutableSetOf<String>()
    val services = mutableSetOf<String>()
    val providers = mutableSetOf<String>()
    val receivers = mutableSetOf<String>()

    override fun startElement(uri: String, localName: String, qName: String, attributes: Attributes) {
        val name = attributes.getValue("android:name") ?: return
        when (qName) {
            "application" -> application.add(name)
            "activity" -> activities.add(name)
            "service" -> services.add(name)
            "provider" -> providers.add(name)
            "receiver" -> receivers.add(name)
        }
    }
}
