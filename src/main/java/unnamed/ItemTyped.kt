package unnamed

/**
 * Interface pour définir le type d'un item.
 */
interface ItemTyped {
    /**
     * Retourne le type de l'item.
     *
     * @return L'identifiant du type de l'item
     */
    fun getItemType(): Int
}
