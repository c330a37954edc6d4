// Stand-in for the Item-NBT-API library's NBTType: the tag types a list can hold.
package me.ZenveVik.itemcommands.itemnbtapi;

public enum NBTType {
    NBTTagString
}
