/*
 * Clears every entry from the held item's "Commands" NBT list and writes the item back; the
 * "onlyoneuse" flag is left as it is.
 */
package me.ZenveVik.itemcommands.commands.subcommands;

import me.ZenveVik.itemcommands.itemnbtapi.NBTItem;
import me.ZenveVik.itemcommands.itemnbtapi.NBTList;
import me.ZenveVik.itemcommands.itemnbtapi.NBTType;
import me.ZenveVik.itemcommands.main.ItemCommands;
import me.ZenveVik.itemcommands.utils.ChatUtils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SubCommand_RemoveAll extends SubCommand {

    public SubCommand_RemoveAll(ItemCommands plugin) {
        super(plugin);
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // Only "/ic removeAll" with no further words is accepted; any extra argument is refused.
        if (args.length == 1) {
            Player p = (Player) sender;
            NBTItem item = new NBTItem(p.getInventory().getItemInHand());
            NBTList list = item.getList("Commands", NBTType.NBTTagString);
            // Removes the last entry until the list is empty; "size - 1 > -1" means "size > 0", so
            // an empty list skips the loop.
            while (list.size() - 1 > -1) {
                list.remove(list.size() - 1);
            }
            p.sendMessage(ChatUtils.cc(plugin.getPrefix() + "Successfully removed all commands."));
            p.getInventory().setItem(p.getInventory().getHeldItemSlot(), item.getItem());
        } else {
            sender.sendMessage(ChatUtils.cc(plugin.getPrefix() + "&cToo many arguments!"));
        }
    }
}
