package com.sun.lwuit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.lwuit.animations.Transition;

import org.junit.Test;

public class MMTitleTest {

    @Test
    public void setButtonEnabledSwitchesStateAndIcon() throws Exception {
        MMTitle title = new MMTitle("Paciente");
        title.setButtonEnabled(true);
        assertTrue(title.getButton().isEnabled());
        assertEquals("", title.getButton().getText());
        // Icons are compared by the bytes of their resources, since images here keep bytes rather
        // than pixels.
        assertArrayEquals(Image.createImage("/icons/speech.png").getBytes(), title.getButton().getIcon().getBytes());

        title.setButtonEnabled(false);
        assertFalse(title.getButton().isEnabled());
        assertEquals("", title.getButton().getText());
        assertArrayEquals(Image.createImage("/icons/speechDisabled.png").getBytes(), title.getButton().getIcon().getBytes());
    }

    @Test
    public void setTitleComponentWithTransitionReplacesShownLabel() {
        MMTitle title = new MMTitle("Paciente");
        Label novo = new Label("Visita");
        title.setTitleComponent(novo, new Transition() { });
        assertSame(novo, title.getTitleComponent());
        // The new label takes the old one's place at index 0, and the count stays at two children.
        assertSame(novo, title.getComponentAt(0));
        assertEquals(2, title.getComponentCount());
        // getText follows the label now shown, not the text given to the constructor.
        assertEquals("Visita", title.getText());
    }
}
