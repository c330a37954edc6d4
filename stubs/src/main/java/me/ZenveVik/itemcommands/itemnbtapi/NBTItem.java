// Stand-in for the Item-NBT-API library's NBTItem: reads and writes the tags of a copy of the item
// given; getItem() returns that copy.
package me.ZenveVik.itemcommands.itemnbtapi;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

public class NBTItem {

    private final ItemStack item;

    public NBTItem(ItemStack item) {
        this.item = item.clone();
    }

    /** The live list under key, created empty when missing. */
    @SuppressWarnings("unchecked")
    public NBTList getList(String key, NBTType type) {
        return new NBTList((List<String>) item.getTags().computeIfAbsent(key, k -> new ArrayList<String>()));
    }

    /** False for a key never set. */
    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(item.getTags().get(key));
    }

    public void setBoolean(String key, boolean value) {
        item.getTags().put(key, value);
    }

    public ItemStack getItem() {
        return item;
    }
}
