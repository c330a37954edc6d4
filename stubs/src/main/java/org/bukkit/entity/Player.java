// Stand-in for Bukkit's Player: a command sender with an inventory.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {

    private final PlayerInventory inventory = new PlayerInventory();

    public Player(String name, boolean op) {
        super(name, op);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * An empty slot gives null in this stub, where Bukkit's own Player gives an AIR stack.
     */
    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    public boolean performCommand(String command) {
        return Bukkit.dispatchCommand(this, command);
    }
}
