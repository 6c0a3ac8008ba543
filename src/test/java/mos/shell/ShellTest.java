/*
 * Runs ShellWindowTest, which opens four shell windows, then checks their titles and output and
 * closes them. Closing the last one opens a summary dialog, which the test reads. Separate tests
 * cover appending to and clearing the text area, and how the window counter changes when a window
 * closes.
 */
package mos.shell;

import static mos.Dialogs.answer;
import static mos.Dialogs.close;
import static mos.Dialogs.onEdt;
import static mos.Dialogs.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * ShellWindowTest com stubs/cmd, o substituto do cmd.exe, à frente no PATH
 * e o drive C:\ em src/test/resources/drive-c (ver pom.xml).
 */
class ShellTest
{
    @Test
    void fourShellsShowTheirCommandsAndClosingShowsTheSummary()
    {
        // The constructor shows the windows. They are then collected from the showing ShellWindows
        // in Window.getWindows order, which the title check pins down.
        new ShellWindowTest(); // como em main
        List<ShellWindow> shells = Arrays.stream(Window.getWindows()).filter(Window::isShowing)
                .filter(ShellWindow.class::isInstance).map(ShellWindow.class::cast).toList();
        assertEquals(List.of("Shell 1", "Shell 2", "C:\\windows\\system32", "C:\\"),
                shells.stream().map(ShellWindow::getTitle).toList());
        // Each fragment is checked against the shell at the same index. The first is today's date
        // as dd/MM/yyyy, so the first shell's output must include the current date.
        String[] expected = {LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")),
                             "PATH [[drive:]folder[;...][;%PATH%]]", "1 File(s)", "<DIR>          windows"};
        for (int i = 0; i < 4; i++)
            assertTrue(shells.get(i).getTextArea().getText().contains(expected[i]), shells.get(i).getTextArea().getText());
        assertTrue(shells.get(2).getTextArea().getText().contains(" 0 more.com\n"));

        for (ShellWindow shell : shells.subList(0, 3))
            close(shell);
        // The last close opens a modal dialog, and onEdt would block its calling thread until that
        // dialog closed. It therefore runs on another thread, so the test thread stays free to
        // answer the dialog.
        new Thread(() -> close(shells.get(3))).start(); // o último abre o diálogo modal
        // The summary holds each shell's header and full output, and by then every window is
        // disposed.
        String text = text(answer("ShellWindowTest", null, 0));
        for (ShellWindow shell : shells)
        {
            assertTrue(text.contains("Resultado da execução do shell \"" + shell.getTitle() + "\""));
            assertTrue(text.contains(shell.getTextArea().getText()));
            assertFalse(shell.isDisplayable());
        }
    }

    @Test
    void writeTextAreaAppendsAndClearsOnNull()
    {
        // The close callback does nothing here. Only the text area is being tested.
        ShellWindow shell = new ShellWindow("Shell", s -> { });
        shell.writeTextArea("ver\n");
        // writeTextArea returns the text area, so each call appends to it and null empties it.
        assertEquals("ver\ndir\n", shell.writeTextArea("dir\n").getText());
        assertEquals("", shell.writeTextArea(null).getText());
        shell.close();
    }

    @Test
    void windowQuantityGoesDownAsAWindowCloses()
    {
        List<ShellWindow> closed = new ArrayList<>();
        // Counts are taken relative to before, because other tests may have left the counter at
        // any value. The new title uses the incremented count.
        int before = ShellWindow.getWindowQuantity();
        ShellWindow shell = new ShellWindow(closed::add);
        assertEquals(before + 1, ShellWindow.getWindowQuantity());
        assertEquals("Shell " + (before + 1), shell.getTitle());
        // The window is displayed on the event thread before closing. Closing must decrement the
        // counter, call the callback once with this shell, and dispose the window.
        onEdt(() -> { shell.display(); return null; });
        close(shell);
        assertEquals(before, ShellWindow.getWindowQuantity());
        assertEquals(List.of(shell), closed);
        assertFalse(shell.isDisplayable());
    }
}
