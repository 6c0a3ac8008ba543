package mos;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.locks.LockSupport;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Conduz, a partir da thread de teste, os diálogos modais que o programa abre
 * na thread de eventos: espera o diálogo, lê-o, preenche o seu campo e
 * pressiona o seu botão.
 */
public final class Dialogs
{
    private Dialogs() { }

    /** Espera o diálogo visível com o título dado. */
    public static JDialog await(String title)
    {
        // Polls every 50 ms for at most 10 seconds of wall-clock time, then fails with the title
        // in the message.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; )
        {
            JDialog dialog = showing(title);
            if (dialog != null)
                return dialog;
            // This sleeps on the test thread, so the event thread stays free to open the dialog
            // meanwhile.
            LockSupport.parkNanos(50_000_000);
        }
        throw new AssertionError("O diálogo não apareceu: " + title);
    }

    /** O diálogo visível com o título dado, ou null, depois dos eventos pendentes. */
    public static JDialog showing(String title)
    {
        return onEdt(() ->
        {
            for (Window window : Window.getWindows())
                if (window instanceof JDialog dialog && dialog.isShowing() && title.equals(dialog.getTitle()))
                    return dialog;
            return null;
        });
    }

    /**
     * Espera o diálogo, guarda o seu JOptionPane (ou null, se não tiver um),
     * preenche o seu primeiro campo editável com text (se não for null) e
     * pressiona o botão de índice button, na ordem em que os botões foram
     * criados (OK/Sim antes de Cancelar/Não). O JOptionPane é guardado antes,
     * pois o diálogo o remove ao ser fechado.
     */
    public static JOptionPane answer(String title, String text, int button)
    {
        JDialog dialog = await(title);
        JOptionPane pane = onEdt(() -> find(dialog, JOptionPane.class).stream().findFirst().orElse(null));
        press(dialog, text, button);
        return pane;
    }

    /**
     * Fills the first editable text component, if text is not null. Then it clicks the button at
     * the given index. Buttons inside a scroll bar are skipped so they don't shift the index. A
     * missing field or an index out of range fails through onEdt.
     */
    public static void press(JDialog dialog, String text, int button)
    {
        onEdt(() ->
        {
            if (text != null)
                find(dialog, JTextComponent.class).stream().filter(JTextComponent::isEditable)
                        .findFirst().orElseThrow().setText(text);
            find(dialog, JButton.class).stream()
                    .filter(b -> SwingUtilities.getAncestorOfClass(JScrollBar.class, b) == null)
                    .toList().get(button).doClick();
            return null;
        });
    }

    /** Fecha a janela pelo seu evento de fechamento, como o usuário. */
    public static void close(Window window)
    {
        // Unlike dispose, the event runs the window's closing listeners and its default close
        // operation.
        onEdt(() -> { window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)); return null; });
    }

    /** Pressiona o botão na thread de eventos sem esperar, pois ele abre diálogos modais. */
    public static void click(AbstractButton button)
    {
        SwingUtilities.invokeLater(button::doClick);
    }

    /** O texto da primeira área de texto do componente. */
    public static String text(Container container)
    {
        // Fails if the container holds no JTextArea.
        return onEdt(() -> find(container, JTextArea.class).get(0).getText());
    }

    /**
     * Label texts in the depth-first order of find; a label without text gives null.
     */
    public static List<String> labels(Container container)
    {
        return onEdt(() -> find(container, JLabel.class).stream().map(JLabel::getText).toList());
    }

    /**
     * Depth-first and pre-order: a matching container comes before its matching descendants. It
     * does not switch threads, so callers on the test thread wrap it in onEdt.
     */
    public static <T> List<T> find(Container container, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component component : container.getComponents())
        {
            if (type.isInstance(component))
                found.add(type.cast(component));
            if (component instanceof Container child)
                found.addAll(find(child, type));
        }
        return found;
    }

    /**
     * Blocks until the task has run on the event thread. So it must never be given a task that
     * opens a modal dialog; click exists for that. An exception from the task comes out of
     * future.get wrapped, and becomes an AssertionError with it as cause.
     */
    public static <T> T onEdt(Callable<T> task)
    {
        FutureTask<T> future = new FutureTask<>(task);
        try
        {
            SwingUtilities.invokeAndWait(future);
            return future.get();
        }
        catch (Exception e)
        {
            throw new AssertionError(e);
        }
    }
}
