/*
 * Static helpers over Swing's UIManager for listing installed look-and-feels and switching to one
 * by name. The listing method formats each installed entry's name and class into one text block.
 * The switch method compares a name case-insensitively with the installed entries, applies the
 * matching class and refreshes the given component tree.
 */
package mos.plaf;

import java.awt.Component;

import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public class LookAndFeel 
{
   /**
    * O look-and-feel Metal do Java.
    */
    public static final String METAL   = "Metal";

   /**
    * O tema Nimbus.
    */
    public static final String NIMBUS  = "Nimbus";

   /**
    * O look-and-feel do Windows.
    */
    public static final String WINDOWS = "Windows";
    
    /**
     * Private constructor prevents instantiation, since every member is static.
     */
    private LookAndFeel() { }    
    
    public static javax.swing.LookAndFeel getLookAndFeel()
    {
        return UIManager.getLookAndFeel();
    }
    
    public static UIManager.LookAndFeelInfo[] getLookAndFeelInfo()
    {
        return UIManager.getInstalledLookAndFeels();
    }
    
    /**
     * Retorna um StringBuilder contendo a string "<nome-laf> - <classe-laf>\n"
     * para cada look-and-feel instalado.
     * 
     * @return StringBuilder contendo a string "<nome-laf> - <classe-laf>\n"
     *         para cada look-and-feel instalado.
     */
    public static StringBuilder lookAndFeelInfo()
    {
        UIManager.LookAndFeelInfo[] lafInfo = getLookAndFeelInfo();
        StringBuilder lookAndFeels = new StringBuilder();
        
        for (UIManager.LookAndFeelInfo laf : lafInfo)
            lookAndFeels.append(String.format("%s - %s\n", laf.getName(),
                                                           laf.getClassName()));
        
        return lookAndFeels;
    }
    
    public static boolean modifyLookAndFeel(String whichLaf, Component c)
    {
        for (UIManager.LookAndFeelInfo laf : getLookAndFeelInfo())
        {
            // Matching ignores case, so "nimbus" selects the entry named Nimbus, and the loop
            // keeps scanning after a match.
            if (whichLaf.equalsIgnoreCase(laf.getName()))
            {
                try
                {
                    UIManager.setLookAndFeel(laf.getClassName());
                    // Components already built keep their old UI delegates until their tree is
                    // updated, so c and its children are redrawn in the new look.
                    SwingUtilities.updateComponentTreeUI(c);
                }
                catch (ClassNotFoundException | InstantiationException | IllegalAccessException |
                       UnsupportedLookAndFeelException cause)
                {
                    return false;
                }
            }
        }
        
        // Also returned when no installed look-and-feel has the given name, because nothing was
        // attempted.
        return true;
    }
}
