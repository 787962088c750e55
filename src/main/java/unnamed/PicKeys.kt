/*
 * Holds one shared string key constant, PIC_ID.
 */
package unnamed

object PicKeys {
    const val PIC_ID = "pic_id"
}
