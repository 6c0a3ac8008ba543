/*
 * Builds a modal, fixed-size Swing dialog that shows one movie at a time: a combo box of titles at
 * the top, a poster with original title, Brazilian title and release date in the middle, and
 * previous/next buttons at the bottom. Navigation is handed to the Mcu object passed in. The
 * buttons call its next and previous methods, and the combo box calls its load method. The public
 * change methods then let that object push new text and a new poster into the labels, and button
 * enabling follows the boolean each navigation call returns. The constructor records the current
 * look and feel before switching the dialog to Nimbus, and the closing handler later passes that
 * saved name with c to modifyLookAndFeel.
 */
package mos.mcu;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LookAndFeel;

import net.miginfocom.swing.MigLayout;

public class McuDialog extends JDialog 
{
    private JComboBox<String> moviesComboBox;
    private JLabel posterLabel;
    private JLabel originalTitleLabel;
    private JLabel titleInBrazilLabel;
    private JLabel releaseDateLabel;
    /**
     * Look and feel captured by the constructor before Nimbus is applied to this dialog; read by
     * the closing handler, which falls back to the Windows name when it is null.
     */
    private LookAndFeel lookAndFeel;
        
    /**
     * itemMovies must hold at least one entry, since index 0 is selected right away and
     * setSelectedIndex rejects an index past the end; moviePoster is a classpath resource path,
     * and c is only used when the dialog closes.
     */
    public McuDialog(Component c, String[] itemMovies, String movieOriginalTitle,
                     String movieTitleInBrazil, String movieReleaseDate,
                     String moviePoster, final Mcu mcu)
    {
        final String PREVIOUS = "< Anterior", NEXT = "Próximo >";
        final String PREVIOUS_TIP_TEXT = "Exibe o filme anterior";
        final String NEXT_TIP_TEXT =     "Exibe o próximo filme";
        final String MOVIES = "Filmes:", ICON = "/mos/mcu/icon/marvel32.png";
        final String FONT_NAME = "Calibri";
                
        this.getContentPane().setBackground(Color.WHITE);
        this.getContentPane().setLayout(new BorderLayout()); 
        
        // Painel de região sul.
        JPanel buttonPane = new JPanel();
        buttonPane.setBackground(Color.WHITE);
        buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
        this.getContentPane().add(buttonPane, BorderLayout.SOUTH);

        // Botão de filme anterior.
        JButton previousButton = new JButton(PREVIOUS);
        // Previous starts disabled because the dialog opens on the first entry; it is also the
        // root pane's default button, so Enter triggers it whenever it is enabled.
        previousButton.setEnabled(false);
        previousButton.setMnemonic('A'); 
        previousButton.setBackground(Color.WHITE);
        previousButton.setToolTipText(PREVIOUS_TIP_TEXT);
        buttonPane.add(previousButton);
        this.getRootPane().setDefaultButton(previousButton); 
        
        // Botão de filme posterior.
        JButton nextButton = new JButton(NEXT);
        nextButton.setEnabled(true);
        nextButton.setMnemonic('P'); 
        nextButton.setBackground(Color.WHITE);
        nextButton.setToolTipText(NEXT_TIP_TEXT);
        buttonPane.add(nextButton);
        
        // Painel de região norte.
        JPanel moviesPanel = new JPanel();
        moviesPanel.setBackground(Color.WHITE);
        this.getContentPane().add(moviesPanel, BorderLayout.NORTH);
        
        // Rótulo de filmes.
        JLabel moviesLabel = new JLabel(MOVIES);
        moviesLabel.setDisplayedMnemonic(KeyEvent.VK_F);
        moviesPanel.add(moviesLabel);
        
        // Caixa de combinação de filmes.
        moviesComboBox = new JComboBox<>();
        moviesComboBox.setMaximumRowCount(12);
        moviesLabel.setLabelFor(moviesComboBox);

        moviesComboBox.setModel(new DefaultComboBoxModel<>(itemMovies));
        // This selection happens before the item listener is added further down, so opening the
        // dialog does not call mcu.load().
        moviesComboBox.setSelectedIndex(0);
        moviesPanel.add(moviesComboBox);
        
        // Painel de região central.
        JPanel moviePanel = new JPanel();
        moviePanel.setBackground(Color.WHITE);
        this.getContentPane().add(moviePanel, BorderLayout.CENTER);
        // One column and four rows stack the poster, original title, Brazilian title and release
        // date in cells 0 0 to 0 3.
        moviePanel.setLayout(new MigLayout("",
                                           // colunas
                                           "[55px]",
                                           // linhas
                                           "[16px][center][center][center]"));

        // Rótulo de poster.
        posterLabel = new JLabel();
        // A leading slash in the path makes getResource look it up from the classpath root rather
        // than from the mos.mcu package.
        ImageIcon posterIcon = new ImageIcon(McuDialog.class.getResource(moviePoster));
        posterLabel.setIcon(posterIcon);
        moviePanel.add(posterLabel, "cell 0 0,alignx left,aligny top");
        
        // Rótulo do título original do filme.
        originalTitleLabel = new JLabel(movieOriginalTitle);
        originalTitleLabel.setForeground(new Color(0, 0, 128));
        originalTitleLabel.setBackground(Color.WHITE);
        originalTitleLabel.setFont(new Font(FONT_NAME, Font.BOLD, 14));
        moviePanel.add(originalTitleLabel, "cell 0 1,aligny center");
        
        // Rótulo do título do filme no Brasil.
        titleInBrazilLabel = new JLabel(movieTitleInBrazil);
        titleInBrazilLabel.setFont(new Font(FONT_NAME, Font.BOLD, 13));
        titleInBrazilLabel.setForeground(Color.BLACK);
        titleInBrazilLabel.setBackground(Color.WHITE);
        moviePanel.add(titleInBrazilLabel, "cell 0 2");
        
        // Rótulo de data de lançamento do filme.
        releaseDateLabel = new JLabel(movieReleaseDate);
        releaseDateLabel.setFont(new Font(FONT_NAME, Font.PLAIN, 12));
        releaseDateLabel.setBackground(Color.WHITE);
        moviePanel.add(releaseDateLabel, "cell 0 3,aligny center");
               
        // Adiciona o ouvinte para o evento de clique em botão.
        nextButton.addActionListener(e ->
        {
            // The clicked button takes the result and the opposite one is enabled only on success:
            // if next() returns false, Next is disabled and Previous is left as it was; if true,
            // both end up enabled.
            boolean isOkay = mcu.next();
            checkButtonStatus(isOkay, nextButton, previousButton);
        });
        
        previousButton.addActionListener(e ->
        {
            // Same rule with the roles swapped: a false result from previous() disables Previous
            // and leaves Next untouched.
            boolean isOkay = mcu.previous();
            checkButtonStatus(isOkay, previousButton, nextButton);
        });
        
        // Adiciona o ouvinte para o evento de seleção em caixa de combinação.
        moviesComboBox.addItemListener(e ->
        {
            // A change of selection fires both a deselect and a select item event, so this block
            // runs twice per change; each run reloads through mcu and resets the buttons to Next
            // enabled, Previous disabled.
            mcu.load();
            nextButton.setEnabled(true);
            previousButton.setEnabled(false);
        });
        
        this.addWindowListener(new WindowAdapter()
        {
            @Override
            public void windowClosing(WindowEvent e)
            {
                if (c != null)
                { 
                    // Nothing is applied when c is null; otherwise c gets the saved name, or the
                    // Windows constant when no look and feel was recorded.
                    String laf = lookAndFeel != null ? lookAndFeel.getName() : mos.plaf.LookAndFeel.WINDOWS;
                    mos.plaf.LookAndFeel.modifyLookAndFeel(laf, c);
                }
                
                dispose();
            }
        });
        
        this.setTitle(Mcu.MCU);
        this.setIconImage(Toolkit.getDefaultToolkit().
                getImage(McuDialog.class.getResource(ICON)));
        this.setResizable(false);
        this.setModal(true);
        this.setSize(414, 755);
        // Captured before the switch to Nimbus on the next line so the closing handler has the
        // earlier value.
        this.lookAndFeel = mos.plaf.LookAndFeel.getLookAndFeel();
        mos.plaf.LookAndFeel.modifyLookAndFeel(mos.plaf.LookAndFeel.NIMBUS, this);
    }
    
    /**
     * jb1 is the clicked button and jb2 its opposite; jb1 mirrors isOkay, while jb2 is only ever
     * turned on here, never off.
     */
    private void checkButtonStatus(boolean isOkay, JButton jb1, JButton jb2)
    {
        jb1.setEnabled(isOkay);

        if (isOkay) 
            jb2.setEnabled(isOkay);
    }
    
    public String selectedMovie()
    { 
        // getSelectedItem returns null when nothing is selected, and toString then throws
        // NullPointerException.
        return moviesComboBox.getSelectedItem().toString(); 
    }

    public int selectedMovieIndex()
    { 
        // Returns -1 when no item is selected.
        return moviesComboBox.getSelectedIndex(); 
    }
    
    /**
     * Returns false and leaves the label unchanged when the resource is not found; a null path
     * makes getResource throw NullPointerException, which is caught and also yields false.
     */
    public boolean changeMoviePoster(String path)
    {
        try
        {
            URL iconURL = McuDialog.class.getResource(path);

            if (iconURL == null)
                return false;
            
            posterLabel.setIcon(new ImageIcon(iconURL));
            return true;
        }
        catch (NullPointerException e) { }
        
        return false;
    }
    
    /**
     * A null title leaves the label unchanged and returns false; an empty string is accepted and
     * shown.
     */
    public boolean changeMovieOriginalTitle(String originalTitle)
    {
        if (originalTitle != null)
        {
            originalTitleLabel.setText(originalTitle);
            return true;
        }

        return false;
    }
    
    public boolean changeMovieTitleInBrazil(String titleInBraz)
    {
        if (titleInBraz != null)
        {
            titleInBrazilLabel.setText(titleInBraz);
            return true;
        }

        return false;
    }
    
    public boolean changeReleaseDate(String releaseDate)
    {
        if (releaseDate != null)
        {
            releaseDateLabel.setText(releaseDate);
            return true;
        }

        return false;
    }
    
    public boolean changeMovie(String originalTitle, String titleInBraz, String releaseDate, String poster)
    {
        // The && chain stops at the first false, so earlier labels stay updated: with a null
        // titleInBraz the original title is set, but the date and poster are skipped and the
        // result is false.
        boolean isOkay = changeMovieOriginalTitle(originalTitle) &&
                         changeMovieTitleInBrazil(titleInBraz)   &&
                         changeReleaseDate(releaseDate)          &&
                         changeMoviePoster(poster);
                
        if (isOkay)
            return true;

        return false;
    }
    
    public void display() 
    {
        this.setLocationRelativeTo(null);
        // Since the dialog is modal, setVisible(true) blocks the caller until the dialog is
        // closed; a null argument above centers it on the screen.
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
