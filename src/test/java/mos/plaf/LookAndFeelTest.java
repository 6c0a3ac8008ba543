/*
 * Checks switching the look and feel by name on the event thread, and the text listing of
 * installed look and feels.
 */
package mos.plaf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.JButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.plaf.synth.SynthButtonUI;

import org.junit.jupiter.api.Test;

class LookAndFeelTest
{
    @Test
    void modifyLookAndFeelByNameAndUnknownNamesChangeNothing() throws Exception
    {
        // The button is created before the switches, and its UI class is checked after each one.
        // This shows that modifyLookAndFeel updates the component passed to it.
        JButton button = new JButton();
        // Runs on the event thread through invokeAndWait. An assertion failure inside comes back
        // wrapped in an InvocationTargetException, which fails the test through throws Exception.
        SwingUtilities.invokeAndWait(() ->
        {
            // The lower-case "nimbus" selects Nimbus, so name matching ignores case.
            assertTrue(LookAndFeel.modifyLookAndFeel("nimbus", button));
            assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
            assertTrue(button.getUI() instanceof SynthButtonUI);

            // An unknown name still returns true, yet the current look and feel stays Nimbus.
            assertTrue(LookAndFeel.modifyLookAndFeel("Nenhum", button));
            assertEquals("Nimbus", UIManager.getLookAndFeel().getName());

            assertTrue(LookAndFeel.modifyLookAndFeel(LookAndFeel.METAL, button));
            assertEquals("Metal", LookAndFeel.getLookAndFeel().getName());
            assertTrue(button.getUI() instanceof MetalButtonUI);
        });
    }

    @Test
    void lookAndFeelInfoHasOneLinePerInstalledLookAndFeel()
    {
        // The listing holds one line per installed look and feel, as "name - class name", in
        // UIManager's order.
        String[] lines = LookAndFeel.lookAndFeelInfo().toString().split("\n");
        UIManager.LookAndFeelInfo[] installed = UIManager.getInstalledLookAndFeels();
        assertEquals(installed.length, lines.length);
        for (int i = 0; i < lines.length; i++)
            assertEquals(installed[i].getName() + " - " + installed[i].getClassName(), lines[i]);
    }
}
