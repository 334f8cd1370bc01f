// Stand-in for Minecraft 1.12.2's GuiListExtended (with its GuiSlot): rows laid out top to bottom on draw; a click goes to the row under the mouse, a release to every row.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public abstract class GuiListExtended
{
    public int field_148155_a;
    public int field_148153_b;
    public int field_148154_c;
    public int field_148152_e;
    protected final int field_148149_f;

    public GuiListExtended(Minecraft mc, int width, int height, int top, int bottom, int slotHeight)
    {
        this.field_148155_a = width;
        this.field_148153_b = top;
        this.field_148154_c = bottom;
        this.field_148149_f = slotHeight;
    }

    public interface IGuiListEntry
    {
        void func_192633_a(int slotIndex, int x, int y, float partialTicks);

        void func_192634_a(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean isSelected, float partialTicks);

        boolean func_148278_a(int slotIndex, int mouseX, int mouseY, int mouseEvent, int relativeX, int relativeY);

        void func_148277_b(int slotIndex, int x, int y, int mouseEvent, int relativeX, int relativeY);
    }

    public abstract IGuiListEntry func_148180_b(int index);

    protected abstract int func_148127_b();

    public int func_148139_c()
    {
        return 220;
    }

    protected int func_148137_d()
    {
        return field_148155_a / 2 + 124;
    }

    private int rowX()
    {
        return field_148152_e + field_148155_a / 2 - func_148139_c() / 2 + 2;
    }

    private int rowY(int index)
    {
        // No scroll offset or header padding here, unlike Minecraft's GuiSlot.
        return field_148153_b + 4 + index * field_148149_f;
    }

    public void func_148128_a(int mouseX, int mouseY, float partialTicks)
    {
        for (int i = 0; i < func_148127_b(); i++)
        {
            int y = rowY(i);
            if (y > field_148154_c || y + field_148149_f - 4 < field_148153_b) func_148180_b(i).func_192633_a(i, rowX(), y, partialTicks);
            else func_148180_b(i).func_192634_a(i, rowX(), y, func_148139_c(), field_148149_f - 4, mouseX, mouseY, false, partialTicks);
        }
    }

    public boolean func_148179_a(int mouseX, int mouseY, int mouseEvent)
    {
        int left = field_148152_e + field_148155_a / 2 - func_148139_c() / 2;
        int right = field_148152_e + field_148155_a / 2 + func_148139_c() / 2;
        int k = mouseY - field_148153_b - 4;
        int index = k / field_148149_f;
        if (mouseY < field_148153_b || mouseY > field_148154_c || mouseX < left || mouseX > right || mouseX >= func_148137_d() || k < 0 || index >= func_148127_b()) return false;
        return func_148180_b(index).func_148278_a(index, mouseX, mouseY, mouseEvent, mouseX - rowX(), mouseY - rowY(index));
    }

    public boolean func_148181_b(int mouseX, int mouseY, int mouseEvent)
    {
        for (int i = 0; i < func_148127_b(); i++) func_148180_b(i).func_148277_b(i, mouseX, mouseY, mouseEvent, mouseX - rowX(), mouseY - rowY(i));
        return false;
    }

    // Scrolling follows the mouse wheel, which the stand-in client does not have.
    public void func_178039_p()
    {
    }
}
