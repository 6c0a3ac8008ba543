/*
 * Drives InputOutputWindow's buttons the way a user would. A single window is created before all
 * tests and disposed after them. Buttons are found by tooltip or text, and buttons that open modal
 * dialogs are clicked with invokeLater. Each dialog is then answered from the test thread by
 * title. The answer and await calls must follow the order in which the program shows its dialogs,
 * because each one waits for the next visible dialog with an exactly matching title.
 */
package mos.io;

import static mos.Dialogs.answer;
import static mos.Dialogs.await;
import static mos.Dialogs.click;
import static mos.Dialogs.close;
import static mos.Dialogs.find;
import static mos.Dialogs.labels;
import static mos.Dialogs.onEdt;
import static mos.Dialogs.press;
import static mos.Dialogs.showing;
import static mos.Dialogs.text;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Os botões da janela principal, pressionados como o usuário os pressiona. */
class InputOutputWindowTest
{
    private static InputOutputWindow window;

    @BeforeAll
    static void start()
    {
        // The tests assume the constructor already shows the window, as the first test checks with
        // isShowing.
        window = new InputOutputWindow(); // como em main
    }

    @AfterAll
    static void stop()
    {
        // Disposed on the event thread, after the last test, to release the shared window.
        onEdt(() -> { window.dispose(); return null; });
    }

    /**
     * Icon buttons are looked up by their exact tooltip. orElseThrow fails the test if no button
     * matches.
     */
    private static JButton button(String toolTip)
    {
        return find(window, JButton.class).stream()
                .filter(b -> toolTip.equals(b.getToolTipText())).findFirst().orElseThrow();
    }

    private static JButton button(Container container, String text)
    {
        return find(container, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    /**
     * Unlike click, this waits on the event thread for doClick to finish, so labels and enabled
     * states read afterwards already show the change. It suits buttons that open no modal dialog.
     */
    private static void push(JButton button)
    {
        onEdt(() -> { button.doClick(); return null; });
    }

    @Test
    void startOpensTheWindowWithItsButtons()
    {
        assertTrue(window.isShowing());
        assertEquals("InputOutputWindow", window.getTitle());
        // Each of the six toolbar buttons must carry an icon. The tooltip is used as the failure
        // message.
        for (String toolTip : List.of("readDouble, readFloat, readInt, readString, readText, requestConfirm",
                "Versões sobrecarregadas do método writeTextArea.",
                "showAlert, showError, showInfo, showOpenDialog, showSaveDialog, showTable, showText, showTextArea",
                "Método menu", "drawCircle, drawRectangle, drawSquare, drawTriangle, showDrawing",
                "Universo Cinematográfico Marvel"))
            assertNotNull(button(toolTip).getIcon(), toolTip);
        assertNotNull(button(window, "Sair"));
    }

    @Test
    void readingMethodsShowBackWhatIsTyped()
    {
        JButton reading = button("readDouble, readFloat, readInt, readString, readText, requestConfirm");
        click(reading);
        // The three "Cadastrar Curso" inputs come first, then a confirmation and its result
        // message, then the text entry and its display.
        answer("Cadastrar Curso", "7", 0);
        answer("Cadastrar Curso", "Java", 0);
        answer("Cadastrar Curso", "9.5", 0);
        answer("Gerenciador de Arquivos", null, 0); // Sim
        // answer returns the JOptionPane it saved before pressing, so getMessage still works after
        // the dialog has closed.
        assertEquals("Arquivo excluído com sucesso.", answer("Gerenciador de Arquivos", null, 0).getMessage());
        answer("Texto", "Olá, mundo", 0);
        // text searches the returned pane for its first JTextArea, where the typed text is shown
        // back.
        assertEquals("Olá, mundo", text(answer("Texto", null, 0)));

        click(reading);
        for (int i = 0; i < 3; i++)
            answer("Cadastrar Curso", null, 1); // Cancelar
        answer("Gerenciador de Arquivos", null, 1); // Não
        assertEquals("Operação cancelada.", answer("Gerenciador de Arquivos", null, 0).getMessage());
        answer("Texto", "não mostrar", 1); // Cancelar
        // showing runs through invokeAndWait, so events queued before it are handled first. A null
        // result means cancelling opened no display dialog.
        assertNull(showing("Texto"));
    }

    @Test
    void writingMethodsShowTheSharedTextArea()
    {
        for (int run = 0; run < 2; run++) // a segunda vez não mostra os tipos primitivos da primeira
        {
            click(button("Versões sobrecarregadas do método writeTextArea."));
            // A área compartilhada é limpa logo que o diálogo fecha: lida antes de pressionar OK.
            JDialog lang = await("Pacote java.lang");
            String text = text(lang);
            // Only the start and end of the package text are checked. The text is the failure
            // message.
            assertTrue(text.startsWith("Provides classes") && text.endsWith("INSTANCES OF WHICH REPRESENT CLASSES AT RUN TIME. "), text);
            press(lang, null, 0);
            JDialog primitives = await("Tipos Primitivos");
            // The dialog shows one line per value: a boolean, a char, Math.PI, a float, and the
            // int and long maximums.
            assertEquals("false\n@\n" + Math.PI + "\n2.5\n" + Integer.MAX_VALUE + "\n" + Long.MAX_VALUE + "\n",
                    text(primitives));
            press(primitives, null, 0);
        }
    }

    @Test
    void showMethodsOpenEachDialog(@TempDir Path dir) throws Exception
    {
        // Two empty files in a temporary directory give the open chooser a real multiple
        // selection. JUnit deletes the directory afterwards.
        File first = Files.createFile(dir.resolve("notas.txt")).toFile();
        File second = Files.createFile(dir.resolve("alunos.csv")).toFile();

        click(button("showAlert, showError, showInfo, showOpenDialog, showSaveDialog, showTable, showText, showTextArea"));
        // The alert, error and info dialogs appear in this order, and each is identified by its
        // message type.
        assertEquals(JOptionPane.INFORMATION_MESSAGE, answer("Reflexão", null, 0).getMessageType());
        assertEquals(JOptionPane.ERROR_MESSAGE, answer("Editor de Texto", null, 0).getMessageType());
        assertEquals(JOptionPane.WARNING_MESSAGE, answer("InfoDrive", null, 0).getMessageType());
        assertTrue(text(answer("Pacote java.util", null, 0)).startsWith("Contains the collections framework"));

        JTable table = find(answer("Disciplinas", null, 0), JTable.class).get(0);
        assertEquals(4, table.getRowCount());
        assertEquals("Estrutura de Dados I", table.getValueAt(3, 1));
        // Column 1's preferred width and column 2's centred renderer are set by the program, not
        // by defaults.
        assertEquals(200, table.getColumnModel().getColumn(1).getPreferredWidth());
        assertEquals(SwingConstants.CENTER,
                ((DefaultTableCellRenderer) table.getColumnModel().getColumn(2).getCellRenderer()).getHorizontalAlignment());

        JFileChooser open = find(await("Abrir Arquivo"), JFileChooser.class).get(0);
        // Selection and approval run on the event thread. approveSelection closes the chooser as
        // the Open button would.
        onEdt(() -> { open.setSelectedFiles(new File[] {first, second}); open.approveSelection(); return null; });
        JFileChooser save = find(await("Salvar Arquivo"), JFileChooser.class).get(0);
        onEdt(() -> { save.cancelSelection(); return null; });
        // Only the two opened files appear, each followed by a newline, so the cancelled save adds
        // nothing to the text.
        assertEquals(first.getCanonicalPath() + "\n" + second.getCanonicalPath() + "\n",
                text(answer("Arquivos selecionados", null, 0)));
    }

    @Test
    void menuWishesAGoodTripToTheChosenCity()
    {
        JButton menu = button("Método menu");
        click(menu);
        // The two titles differ only in the case of "Roteiro". Since await matches titles exactly,
        // the choice dialog and the result message stay distinct.
        answer("Montar roteiro de viagem", null, 1);
        assertEquals("Boa viagem para Natal.", answer("Montar Roteiro de viagem", null, 0).getMessage());

        click(menu);
        // Closing the choice dialog by its window event still produces a message, but with a
        // different city than button 1.
        close(await("Montar roteiro de viagem"));
        assertEquals("Boa viagem para Maceió.", answer("Montar Roteiro de viagem", null, 0).getMessage());
    }

    @Test
    void geometricShapesShowTheirAreas()
    {
        click(button("drawCircle, drawRectangle, drawSquare, drawTriangle, showDrawing"));
        // Each row holds a title, an area and a unit, in the order the dialogs appear.
        Object[][] shapes = {{"Círculo", 25.65, "cm²"}, {"Quadrado", 30.0, "mm²"},
                             {"Retângulo", 1545.5, "m²"}, {"Triângulo", 5662.6, "cm²"}};
        for (Object[] shape : shapes)
        {
            JDialog dialog = await((String) shape[0]);
            // The row is passed as the varargs array, so its three values fill the pattern.
            // Grouping and decimal separators follow the JVM default locale.
            assertTrue(labels(dialog).contains(String.format("   %s: %,.2f %s", shape)), shape[0].toString());
            close(dialog);
        }
    }

    @Test
    void mcuStepsThroughTheChosenSeries()
    {
        // The look and feel is saved so the test can check that closing the dialog restores it.
        String lookAndFeel = UIManager.getLookAndFeel().getName();
        JButton mcu = button("Universo Cinematográfico Marvel");
        click(mcu);
        JDialog dialog = await("Universo Cinematográfico Marvel");
        assertTrue(labels(dialog).contains("The Avengers"));
        JButton previous = button(dialog, "< Anterior");
        JButton next = button(dialog, "Próximo >");

        // Three steps from The Avengers reach Endgame, the last title, which disables Next. One
        // step back enables both buttons.
        for (int i = 0; i < 3; i++)
            push(next);
        assertTrue(labels(dialog).contains("Avengers: Endgame"));
        assertFalse(next.isEnabled());
        push(previous);
        assertTrue(labels(dialog).contains("Avengers: Infinity War"));
        assertTrue(next.isEnabled() && previous.isEnabled());

        JComboBox<?> films = find(dialog, JComboBox.class).get(0);
        // Selecting a series in the combo box jumps to its first title, which disables Previous.
        onEdt(() -> { films.setSelectedItem("Captain America"); return null; });
        assertTrue(labels(dialog).contains("Captain America: The First Avenger"));
        assertFalse(previous.isEnabled());

        close(dialog);
        assertEquals(lookAndFeel, UIManager.getLookAndFeel().getName());

        // Reaberto, o diálogo volta a começar por The Avengers.
        click(mcu);
        // The reopened dialog starts at The Avengers again, so one Next shows Age of Ultron.
        JDialog reopened = await("Universo Cinematográfico Marvel");
        push(button(reopened, "Próximo >"));
        assertTrue(labels(reopened).contains("Avengers: Age of Ultron"));
        close(reopened);
    }
}
