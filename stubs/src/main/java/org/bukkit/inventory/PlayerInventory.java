// Stand-in for Bukkit's PlayerInventory: slots and the held one. A null slot is empty.
package org.bukkit.inventory;

public class PlayerInventory {

    private final ItemStack[] items = new ItemStack[36];
    private int heldItemSlot;

    public ItemStack getItemInHand() {
        return items[heldItemSlot];
    }

    public void setItemInHand(ItemStack item) {
        items[heldItemSlot] = item;
    }

    public void setItem(int slot, ItemStack item) {
        items[slot] = item;
    }

    public int getHeldItemSlot() {
        return heldItemSlot;
    }
}
