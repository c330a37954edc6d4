package me.ZenveVik.itemcommands.utils;

import org.bukkit.inventory.ItemStack;

/**
 * Changes a stack in place and hands it back.
 */
public class ItemBuilder {

    private ItemStack item;

    public ItemBuilder(ItemStack item) {
        this.item = item;
    }

    public ItemBuilder setAmount(int amount) {
        item.setAmount(amount);
        return this;
    }

    public ItemStack build() {
        return item;
    }
}
