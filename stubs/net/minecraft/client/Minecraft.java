// Stand-in for Minecraft 1.12.2's client (Minecraft): the shown screen, the client's world and player, and the input the player gives the screen.
package net.minecraft.client;

import java.io.IOException;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;

public class Minecraft
{
    private static Minecraft instance;
    public GuiScreen field_71462_r;
    public WorldClient field_71441_e;
    public EntityPlayerSP field_71439_g;
    public PlayerControllerMP field_71442_b;
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final GameSettings field_71474_y = new GameSettings();
    private final RenderItem renderItem = new RenderItem();
    /** The scaled screen size that screens are laid out in. */
    public int width = 480;
    public int height = 720;
    /** The input event the shown screen is handling now. */
    public int eventX;
    public int eventY;
    public boolean eventButtonDown;
    public char eventChar;
    public int eventKey;

    public Minecraft(WorldClient world, EntityPlayerSP player)
    {
        instance = this;
        this.field_71441_e = world;
        this.field_71439_g = player;
        this.field_71442_b = new PlayerControllerMP(this);
    }

    public static Minecraft func_71410_x()
    {
        return instance;
    }

    public void func_152344_a(Runnable task)
    {
        task.run();
    }

    public void func_147108_a(GuiScreen screen)
    {
        GuiOpenEvent event = new GuiOpenEvent(screen);
        MinecraftForge.EVENT_BUS.post(event);
        this.field_71462_r = event.getGui();
        if (field_71462_r != null) field_71462_r.func_146280_a(this, width, height);
    }

    /** Escape in game: the pause menu. */
    public void func_71385_j()
    {
        func_147108_a(new GuiIngameMenu());
    }

    public TextureManager func_110434_K()
    {
        return field_71446_o;
    }

    public RenderItem func_175599_af()
    {
        return renderItem;
    }

    // Mouse grabbing is the window's; there is no window here.
    public void func_71381_h()
    {
    }

    public boolean func_71387_A()
    {
        return true;
    }

    public boolean func_181540_al()
    {
        return false;
    }

    public void func_71403_a(WorldClient world)
    {
        this.field_71441_e = world;
    }

    /** The player presses (and then, with release, lets go of) the left mouse button at x, y on the shown screen. */
    public void click(int x, int y) throws IOException
    {
        mouse(x, y, true);
    }

    public void release(int x, int y) throws IOException
    {
        mouse(x, y, false);
    }

    private void mouse(int x, int y, boolean down) throws IOException
    {
        this.eventX = x;
        this.eventY = y;
        this.eventButtonDown = down;
        field_71462_r.func_146274_d();
    }

    /** The player types a key on the shown screen. */
    public void type(char typedChar, int keyCode) throws IOException
    {
        this.eventChar = typedChar;
        this.eventKey = keyCode;
        field_71462_r.func_146282_l();
    }
}
