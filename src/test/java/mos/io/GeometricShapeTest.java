/*
 * Tests GeometricShape's drawing dialog and panel sizes. showDrawing is queued on the event
 * thread, then the test thread waits for the dialog titled "Figura", reads the unit from its area
 * label and closes it before the next call. Panel sizes are compared with fixed dimensions for
 * small and large shapes.
 */
package mos.io;

import static mos.Dialogs.await;
import static mos.Dialogs.close;
import static mos.Dialogs.labels;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class GeometricShapeTest
{
    /**
     * showDrawing is queued with invokeLater rather than run through onEdt, so the test thread
     * stays free to find and close the dialog while it is open.
     */
    private static String shownUnit(String unit)
    {
        SwingUtilities.invokeLater(() -> GeometricShape.showDrawing(null, "Figura", 1.0,
                unit, GeometricShape.drawSquare(Color.RED, 10)));
        JDialog dialog = await("Figura");
        String label = labels(dialog).stream().filter(l -> l.contains("Figura:")).findFirst().orElseThrow();
        // The dialog is closed before returning, so the next await("Figura") cannot find this
        // dialog again.
        close(dialog);
        // The unit is the last space-separated word of the label that contains "Figura:".
        return label.substring(label.lastIndexOf(' ') + 1);
    }

    @Test
    void unitIsCheckedIgnoringCaseAndDefaultsToSquareCentimeter()
    {
        assertEquals("mm²", shownUnit("MM²"));
        assertEquals("cm²", shownUnit("cm²"));
        assertEquals("m²", shownUnit("M²"));
        // "km²" is not one of the units the earlier cases accept, so cm² is shown. Those cases
        // also show that upper-case input is normalized.
        assertEquals("cm²", shownUnit("km²"));
    }

    @Test
    void panelsHaveAMinimumSizeAndGrowWithTheShape()
    {
        // Small shapes share a floor size, and large ones grow past it. For example, a 100 by 200
        // rectangle is 830 high, while a square of side 100 is 430 high.
        assertEquals(new Dimension(130, 230), GeometricShape.drawCircle(Color.BLUE, 1).getSize());
        assertEquals(new Dimension(230, 430), GeometricShape.drawCircle(Color.BLUE, 100).getSize());
        assertEquals(new Dimension(150, 270), GeometricShape.drawSquare(Color.RED, 1).getSize());
        assertEquals(new Dimension(230, 430), GeometricShape.drawSquare(Color.RED, 100).getSize());
        assertEquals(new Dimension(150, 270), GeometricShape.drawRectangle(Color.GREEN, 1, 1).getSize());
        assertEquals(new Dimension(230, 830), GeometricShape.drawRectangle(Color.GREEN, 100, 200).getSize());
        assertEquals(new Dimension(150, 340), GeometricShape.drawTriangle(Color.BLACK, 1, 1).getSize());
        assertEquals(new Dimension(330, 500), GeometricShape.drawTriangle(Color.BLACK, 300, 200).getSize());
    }
}
