// Stand-in for LWUIT's com.sun.lwuit.MediaComponent: a component holding a JSR-135 Player.
package com.sun.lwuit;

import javax.microedition.media.MediaException;
import javax.microedition.media.Player;

public class MediaComponent extends Component {
    private Player player;

    public MediaComponent(Player player) { this.player = player; }

    public void setFullScreen(boolean b) { }

    /** Starts the player, if there is one; a MediaException is printed. */
    public void start() {
        try {
            if (player != null) player.start();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        try {
            if (player != null) player.stop();
        } catch (MediaException e) {
            e.printStackTrace();
        }
    }
}
