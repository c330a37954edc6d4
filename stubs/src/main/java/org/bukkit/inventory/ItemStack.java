// Stand-in for Bukkit's ItemStack: a type, an amount and the NBT tags that the Item-NBT-API
// stand-in reads and writes. A clone copies the tags; a new stack has none.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {

    private final Material type;
    private int amount;
    private final Map<String, Object> tags = new HashMap<>();

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** Null for AIR, as on a server. */
    public ItemMeta getItemMeta() {
        return type == Material.AIR ? null : new ItemMeta();
    }

    public Map<String, Object> getTags() {
        return tags;
    }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type, amount);
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof List ? new ArrayList<>((List<?>) value) : value));
        return copy;
    }
}
