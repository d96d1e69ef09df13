// Stand-in for LWUIT's com.sun.lwuit.animations.Transition: accepted by Container.replace, never played.
package com.sun.lwuit.animations;

public abstract class Transition {
}
