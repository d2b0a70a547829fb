/*
 * Builds an Item from item data, a type code, config and a mentions helper.
 */
package app.factory

import items.Item
import items.ItemConfig
import items.ItemData
import mentions.MentionsHelper

interface ItemFactory {

    fun createItem(item: ItemData, type: Int, config: ItemConfig, teamMentionsHelper: MentionsHelper): Item

}
