/*
 * Provides a Swing frame holding a scrolled text area that callers fill through writeTextArea. Its
 * font and colors are set through a chain of constructors, each filling in defaults and delegating
 * to the full one. A static counter tracks windows created and not yet closed by the user, and the
 * default title is numbered from it. When the user closes a window, the counter drops by one, the
 * WindowClosed listener's close method receives the window, and the frame is disposed.
 */
package mos.shell;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import mos.io.InputOutput;

public class ShellWindow extends JFrame
{
    private JTextArea textArea;
    
    /**
     * Raised by every constructor call and lowered only in the window-closing handler; calling
     * close() directly does not change it.
     */
    private static int windowQuantity;
    
    public static final String FONT_NAME = "Consolas";
    public static final int FONT_STYLE   = Font.BOLD;
    public static final int FONT_SIZE    = 14;
    
    private static final String SHELL = "Shell %d";
    
    public ShellWindow(WindowClosed windowClosedListener)
    {
        // The title is computed before the delegated constructor raises the count: with two
        // windows counted, the next default title is Shell 3, and after one of them is closed a
        // new one is Shell 2 again.
        this(String.format(SHELL, windowQuantity + 1), FONT_NAME, FONT_STYLE, FONT_SIZE,
             windowClosedListener);
    }
    
    public ShellWindow(String title, WindowClosed windowClosedListener)
    {
        this(title, FONT_NAME, FONT_STYLE, FONT_SIZE, windowClosedListener);
    }
    
    public ShellWindow(String title, String fontName, int fontStyle, int fontSize,
                       WindowClosed windowClosedListener)
    {
        // Defaults to a black background with white text and a white caret.
        this(title, fontName, fontStyle, fontSize, windowClosedListener,
             Color.BLACK, Color.WHITE, Color.WHITE);
    }

    public ShellWindow(String title, String fontName, int fontStyle, int fontSize,
                       final WindowClosed windowClosedListener,
                       Color bgColor, Color fgColor, Color caretColor)
    {
        super();
        
        ShellWindow.windowQuantity++;
	
        this.textArea = InputOutput.createTextArea(10, 0, true, true, true);
        this.textArea.setFont(new Font(fontName, fontStyle, fontSize));  
        this.textArea.setBackground(bgColor);
        this.textArea.setForeground(fgColor);
        this.textArea.setCaretColor(caretColor);

        // Adiciona textArea a este frame.
        this.getContentPane().add(new JScrollPane(this.textArea));	
		
        // Adiciona o ouvinte para o evento de fechamento de janela.
        this.addWindowListener(new WindowAdapter()
        {			
            // Invocado quando um usuário quer fechar a janela.
            @Override
            public void windowClosing(WindowEvent e)
            {  
                ShellWindow.windowQuantity--;
                // The listener runs before dispose, so it can still read this window's title and
                // text.
                windowClosedListener.close(ShellWindow.this);
                ShellWindow.this.close();
            }
        });
		
        this.setTitle(title);
        this.setSize(650, 500);
    }
    
    public static int getWindowQuantity() 
    { 
        return windowQuantity; 
    }
    
    public JTextArea getTextArea() 
    { 
        return textArea; 
    }
    
    public void close() 
    { 
        dispose();
    }
    
    /**
     * Non-null text is appended with no separator added, so callers supply their own line breaks;
     * null clears the area instead.
     */
    public JTextArea writeTextArea(String text)
    {
        if (text != null)
            textArea.append(text);  // anexa texto de comando de shell na textArea
        else
            textArea.setText("");   // define uma string vazia na textArea
        
        return textArea;
    }
   
    public void display()
    {
        this.setLocationRelativeTo(null);
        // A null argument centers the frame on the screen.
        this.setVisible(true);
    }
    
    public void display(int x, int y) 
    {
        this.setLocation(x, y);
        this.setVisible(true);
    }
    
    public void display(Component c) 
    {
        this.setLocationRelativeTo(c);
        this.setVisible(true);
    }
}
