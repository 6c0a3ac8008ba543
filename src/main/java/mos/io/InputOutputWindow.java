/*
 * Builds a fixed-size demo window of icon buttons, each running a fixed sequence of InputOutput or
 * GeometricShape dialogs, plus one button that opens a McuDialog browser over a built-in table of
 * films. Each button's listener calls one private method, which shows its dialogs one after
 * another. writingMethods and showMethods share InputOutput's text area, so each clears it before
 * writing. The class also implements Mcu: mcu() creates mcuDialog and resets movieIndex, and next,
 * previous and load then move movieIndex within the group of rows that matches the dialog's
 * selection and send that row back through changeMovie.
 */
package mos.io;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import mos.mcu.Mcu;
import mos.mcu.McuDialog;
import mos.plaf.LookAndFeel;

import net.miginfocom.swing.MigLayout;

/**
 * Holds both the frame and the Mcu callbacks, so movieIndex and mcuDialog are state shared by the
 * button that opens the dialog and the navigation methods.
 */
public class InputOutputWindow extends JFrame implements Mcu { // funciona também para o aplicativo MCU
    /**
     * Prefix joined to column 3 of a movies row to build the image path passed to the dialog; like
     * the icon paths, the leading slash makes it relative to the classpath root.
     */
    private final String URL = "/mos/mcu/image/"; // Endereço da URL das imagens.
    /**
     * Null until mcu() runs, and next, previous and load dereference it, so they must not be
     * called before the dialog exists.
     */
    private McuDialog mcuDialog;
    /**
     * Row of movies currently shown; it stays within 0 to movies.length - 1 because every change
     * is guarded by the bounds checks in next and previous, or set to 0 or 4.
     */
    private int movieIndex;
    /**
     * Selection names checked against the dialog's choice: next and previous keep only rows whose
     * column 0 contains the choice, and load maps films[0] to row 0 and anything else to row 4.
     */
    private String[] films = {"Avengers", "Captain America"};
    /**
     * Each row holds, in order, the English title, the Portuguese title, a release date string and
     * an image file name; rows 0 to 3 contain films[0] in their titles and rows 4 to 6 contain
     * films[1], which is what lets contains() split them into two groups.
     */
    private String[][] movies = {{"The Avengers", "Vingadores", "04/05/2012", "the-avengers.jpg"},
                                 {"Avengers: Age of Ultron", "Vingadores: Era de Ultron", "01/05/2015", "avengers-age-of-ultron.jpg"},
                                 {"Avengers: Infinity War", "Vingadores: Guerra Infinita", "27/04/2018", "avengers-infinity-war.jpg"},
                                 {"Avengers: Endgame", "Vingadores: Ultimato", "26/04/2019", "avengers-endgame.jpg"},
                                 {"Captain America: The First Avenger", "Capitão América: O Primeiro Vingador", "22/07/2011", "captain-america.jpg"},
                                 {"Captain America: The Winter Soldier", "Capitão América: O Soldado Invernal", "04/04/2014", "captain-america-the-winter-soldier.jpg"},
                                 {"Captain America: Civil War", "Capitão América: Guerra Civil", "06/05/2016", "captain-america-civil-war.jpg"}};

    /**
     * Constrói a janela do aplicativo.
     */
    public InputOutputWindow() {
        // These titles and captions are plain locals, used only while the constructor builds the
        // components.
        String READING     = "Métodos de Leitura";
        String WRITING     = "Métodos de Escrita";
        String SHOW        = "Métodos show";
        String MENU        = "Menu";
        String INPUT_OUTPUT = "InputOutputWindow";
        String SAIR = "Sair";
        String GEOMETRIC_SHAPES = "Formas Geométricas";

        // If no font with this name is installed, Java substitutes a default font, so the labels
        // still show.
        String FONT_NAME = "Bahnschrift";

        // Descrição de Métodos.
        String READING_METHODS        = "readDouble, readFloat, readInt, readString, readText, requestConfirm";
        String SHOW_METHODS           = "showAlert, showError, showInfo, showOpenDialog, showSaveDialog, showTable, showText, showTextArea";
        String WRITE_TEXT_AREA        = "Versões sobrecarregadas do método writeTextArea.";
        String MENU_METHOD            = "Método menu";
        String GEOMETRIC_SHAPES_METHODS = "drawCircle, drawRectangle, drawSquare, drawTriangle, showDrawing";

        // Diretórios de ícones.
        String MARVEL_ICON = "/mos/mcu/icon/marvel.png";
        String MENU_ICON = "/mos/mcu/icon/menu.png";
        String READING_ICON = "/mos/mcu/icon/reading.png";
        String WRITING_ICON = "/mos/mcu/icon/writing.png";
        String SHOW_ICON = "/mos/mcu/icon/show.png";
        String GEOMETRIC_SHAPES_ICON = "/mos/mcu/icon/geometricShapes.png";

        // Informações sobre o Status.
        JPanel statusPanel = new JPanel();
        // A TitledBorder with a null border and an empty title draws only the look and feel's
        // default frame around the panel.
        statusPanel.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
        getContentPane().add(statusPanel, BorderLayout.SOUTH);

        // Botão Sair.
        JButton sairButton = new JButton(SAIR);
        // Alt+S activates the Sair button in look and feels that support mnemonics.
        sairButton.setMnemonic(KeyEvent.VK_S);
        statusPanel.add(sairButton);

        // Informações sobre componentes.
        JPanel componentsPanel = new JPanel();
        componentsPanel.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
        componentsPanel.setBackground(Color.WHITE);
        getContentPane().add(componentsPanel, BorderLayout.CENTER);
        // Four columns and six rows; components are placed only in columns 1 and 3, with captions
        // in even rows and buttons in odd rows.
        componentsPanel.setLayout(new MigLayout("", "[][][][]", "[][][][][][]"));

        // Rótulo Métodos de Leitura.
        JLabel readingLabel = new JLabel(READING);
        readingLabel.setForeground(SystemColor.textHighlight);
        readingLabel.setFont(new Font(FONT_NAME, Font.PLAIN, 14));
        componentsPanel.add(readingLabel, "cell 1 0,alignx center,aligny center");

        // Rótulo Métodos de Escrita.
        JLabel writingLabel = new JLabel(WRITING);
        writingLabel.setForeground(SystemColor.textHighlight);
        writingLabel.setFont(new Font(FONT_NAME, Font.PLAIN, 14));
        componentsPanel.add(writingLabel, "cell 3 0,alignx center,aligny center");

        // Botão Métodos de Leitura.
        JButton readingButton = new JButton();
        readingButton.setToolTipText(READING_METHODS);
        // Class.getResource returns null when the icon is missing from the classpath, and
        // ImageIcon then fails, so every icon path must exist for the window to build.
        readingButton.setIcon(new ImageIcon(InputOutputWindow.class.getResource(READING_ICON)));
        componentsPanel.add(readingButton, "cell 1 1,alignx center,aligny center");

        // Botão Métodos de Escrita.
        JButton writingIconButton = new JButton();
        writingIconButton.setToolTipText(WRITE_TEXT_AREA);
        writingIconButton.setIcon(new ImageIcon(InputOutputWindow.class.getResource(WRITING_ICON)));
        componentsPanel.add(writingIconButton, "cell 3 1,alignx center,aligny center");

        // Rótulo Métodos show.
        JLabel showLabel = new JLabel(SHOW);
        showLabel.setForeground(SystemColor.textHighlight);
        showLabel.setFont(new Font(FONT_NAME, Font.PLAIN, 14));
        componentsPanel.add(showLabel, "cell 1 2,alignx center,aligny center");

        // Rótulo Menu.
        JLabel menuLabel = new JLabel(MENU);
        menuLabel.setForeground(SystemColor.textHighlight);
        menuLabel.setFont(new Font(FONT_NAME, Font.PLAIN, 14));
        componentsPanel.add(menuLabel, "cell 3 2,alignx center,aligny center");

        // Botão Métodos show.
        JButton showIconButton = new JButton();
        showIconButton.setToolTipText(SHOW_METHODS);
        showIconButton.setIcon(new ImageIcon(InputOutputWindow.class.getResource(SHOW_ICON)));
        componentsPanel.add(showIconButton, "cell 1 3,alignx center,aligny center");

        // Botão Método menu.
        JButton menuIconButton = new JButton();
        menuIconButton.setToolTipText(MENU_METHOD);
        menuIconButton.setIcon(new ImageIcon(InputOutputWindow.class.getResource(MENU_ICON)));
        componentsPanel.add(menuIconButton, "cell 3 3,alignx center,aligny center");

        // Rótulo Formas Geométricas.
        JLabel geometricShapesLabel = new JLabel(GEOMETRIC_SHAPES);
        geometricShapesLabel.setForeground(SystemColor.textHighlight);
        geometricShapesLabel.setFont(new Font(FONT_NAME,Font.PLAIN,14));
        componentsPanel.add(geometricShapesLabel, "cell 1 4,alignx center,aligny center");

        // Botão Formas Geométricas.
        JButton geometricShapesIconButton = new JButton();
        geometricShapesIconButton.setToolTipText(GEOMETRIC_SHAPES_METHODS);
        geometricShapesIconButton.setIcon(new ImageIcon(InputOutputWindow.class.getResource(GEOMETRIC_SHAPES_ICON)));
        componentsPanel.add(geometricShapesIconButton, "cell 1 5,alignx center,aligny center");

        // Botão Marvel.
        JButton mcuIconButton = new JButton();
        // MCU is not declared in this class; it is inherited through the Mcu interface.
        mcuIconButton.setToolTipText(MCU);
        mcuIconButton.setIcon(new ImageIcon(InputOutputWindow.class.getResource(MARVEL_ICON)));
        // Row 5 pairs this button with the shapes button, while cell 3 4 stays empty because the
        // shapes caption has no counterpart in the right column.
        componentsPanel.add(mcuIconButton, "cell 3 5,alignx center,aligny center");

        // Eventos de Ação.
        readingButton.addActionListener((ActionEvent actionEvent) -> { readingMethods(); });
        writingIconButton.addActionListener((ActionEvent actionEvent) -> { writingMethods(); });
        showIconButton.addActionListener((ActionEvent actionEvent) -> { showMethods(); });
        menuIconButton.addActionListener((ActionEvent actionEvent) -> { menuMethod(); });
        geometricShapesIconButton.addActionListener((ActionEvent actionEvent) -> { geometricShapesMethods(); });
        mcuIconButton.addActionListener((ActionEvent actionEvent) -> { mcu(); });
        // Ends the JVM directly, the same result as closing the frame under EXIT_ON_CLOSE.
        sairButton.addActionListener((ActionEvent actionEvent) -> { System.exit(0); });

        // Applied before setVisible so the window first appears with the chosen look and feel.
        LookAndFeel.modifyLookAndFeel(LookAndFeel.WINDOWS, this);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // Comportamento de Fechamento.
        setTitle(INPUT_OUTPUT); // Título.
        setResizable(false); // Permissão de redimensionamento.
        // Fixed size with resizing disabled, so the MigLayout grid is never reflowed.
        setSize(317, 510); // Tamanho.
        // Passing null centres the frame on the screen; this must follow setSize so the centring
        // uses the final size.
        setLocationRelativeTo(null); // Localização relativa à tela.
        setVisible(true); // Visibilidade.
    } // Fim do construtor InputOutputWindow.

    /**
     * Métodos de Leitura:
     * readDouble, readInt, readString, readText e requestConfirm.
     */
    private void readingMethods(){
        // Each read that yields null is replaced by a default, so the three values are always set
        // once the confirm step is reached.
        Integer codigo = InputOutput.readInt(this, "Código:", "Cadastrar Curso");

        // Valor padrão para o campo código.
        if (codigo == null){
            codigo = 5;
        }

        String curso = InputOutput.readString(this, "Curso:", "Cadastrar Curso");

        // Valor padrão para o campo curso.
        if (curso == null){
            curso = "Linguagem de Programação";
        }

        Double nota = InputOutput.readDouble(this, "Nota:", "Cadastrar Curso");

        // Valor padrão para o campo nota.
        if (nota == null){
            nota = 10.0;
        }

        int resposta = InputOutput.requestConfirm(this, "Deseja excluir o arquivo?", "Gerenciador de Arquivos");
        // Only YES_OPTION counts as consent; No, Cancel or closing the dialog all lead to the
        // cancellation message.
        InputOutput.showInfo(this, (resposta == JOptionPane.YES_OPTION) ? "Arquivo excluído com sucesso." : "Operação cancelada.", "Gerenciador de Arquivos");

        String texto = InputOutput.readText(this, "Texto", 20, 50);

        // showText runs only when readText returned text, so a null result skips the echo dialog.
        if(texto != null){
            InputOutput.showText(this, texto, "Texto", 20, 50);
        }

    } // Fim do método readingMethods.

    /**
     * Métodos de Escrita:
     * getTextArea, writeTextArea.
     */
    private void writingMethods(){
        String texto = "Provides classes that are fundamental to the design of the Java programming language. The most important classes are Object, which is the root of the class hierarchy, and Class, \n"
                + "instances of which represent classes at run time. ";

        // Exibe frase maiúscula, minúscula e normal.
        InputOutput.writeTextArea(null); // limpa o que outro botão deixou na área compartilhada.
        // The three writes append to the same area, separated by blank lines, so the first dialog
        // shows the text as given, then in lower case, then in upper case.
        InputOutput.writeTextArea(texto);
        InputOutput.writeTextArea("\n\n");
        InputOutput.writeTextArea(texto.toLowerCase());
        InputOutput.writeTextArea("\n\n");
        InputOutput.writeTextArea(texto.toUpperCase());
        InputOutput.showTextArea(this, InputOutput.getTextArea(), "Pacote java.lang");
        // Clears the area after the first dialog; without it the primitives dialog would also show
        // the three paragraphs.
        InputOutput.writeTextArea(null);

        // Exibe tipos primitivos.
        InputOutput.writeTextArea(false);
        InputOutput.writeTextArea('\n');
        InputOutput.writeTextArea('@');
        InputOutput.writeTextArea('\n');

        InputOutput.writeTextArea(Math.PI);
        InputOutput.writeTextArea('\n');

        InputOutput.writeTextArea(2.5f);
        InputOutput.writeTextArea('\n');

        InputOutput.writeTextArea(Integer.MAX_VALUE);
        InputOutput.writeTextArea('\n');

        InputOutput.writeTextArea(Long.MAX_VALUE);
        InputOutput.writeTextArea('\n');
        InputOutput.showTextArea(this, InputOutput.getTextArea(), "Tipos Primitivos");
    } // Fim do método writingMethods.

    /**
     * Métodos Show:
     * showAlert, showError, showInfo, showOpenDialog, showSaveDialog, showTable, showText e showTextArea.
     */
    private void showMethods(){
        String texto = "Contains the collections framework, some internationalization support classes, a service loader,\n"
                + "properties, random number generation, string parsing and scanning classes, base64 encoding and decoding,\n"
                + "a bit array, and several miscellaneous utility classes. This package also contains legacy collection classes and legacy date and time classes. ";

        // Four rows of three cells; colunasTabela, larguraColuna and alinhamentoColuna each have
        // three entries, one per column, so their order must match the cells of each row.
        Object[][] dadosTabela = {{1,"Lógica de Programação",9.5},
                                  {2,"Banco de Dados", 8.5},
                                  {3,"Análise de Sistemas",6.5},
                                  {4,"Estrutura de Dados I", 7.5}};
        String[] colunasTabela = {"Código", "Disciplina", "Nota"};
        int[] larguraColuna = {50, 200, 50};
        int[] alinhamentoColuna = {SwingConstants.CENTER, SwingConstants.LEFT, SwingConstants.CENTER};

        // Exibe alerta.
        InputOutput.showInfo(this, "Tá com pressa de volta ao normal?\nPense que parte desse normal você quer que volte. ", "Reflexão");
        InputOutput.showError(this, "Não foi possível ler o arquivo.", "Editor de Texto");
        InputOutput.showAlert(this, "O programa será finalizado.", "InfoDrive");

        // Exibe texto e tabela.
        InputOutput.showText(this, texto, "Pacote java.util", 10, 60);
        InputOutput.showTable(this, "Disciplinas", dadosTabela, colunasTabela, 300, 64, larguraColuna, alinhamentoColuna);

        // Abre caixas de diálogos para abrir e salvar.
        String[] arquivos = InputOutput.showOpenDialog(this, "Abrir Arquivo", "Abre o arquivo.", "Abrir", ".");
        // The save dialog's result is not kept; only the files picked in the open dialog are
        // listed afterwards.
        InputOutput.showSaveDialog(this, "Salvar Arquivo", "Salva o arquivo no disco.", "Salvar", null);

        // Exibe os diretórios dos arquivos no objeto TextArea, se diferente de nulo.
        InputOutput.writeTextArea(null);

        // A null result from showOpenDialog skips the listing dialog entirely.
        if (arquivos != null){
            for (String nome : arquivos){
                InputOutput.writeTextArea(nome);
                InputOutput.writeTextArea('\n');
            }
            InputOutput.showTextArea(this, InputOutput.getTextArea(), "Arquivos selecionados");
        }
    } // Fim do método showMethods.

    /**
     * Método Menu.
     */
    private void menuMethod(){
        String[] cidades = {"Maceió", "Natal", "Fortaleza"};

        // The fourth argument passes cidades[0] as the initial choice, and the int result is used
        // as an index into cidades.
        int destino = InputOutput.menu(this, "Escolha um destino para sua viagem.", "Montar roteiro de viagem", cidades, cidades[0]);

        // CLOSED_OPTION falls back to index 0, the same city as the default; for example, choosing
        // the second option gives 1 and the message names "Natal".
        InputOutput.showInfo(this, String.format("Boa viagem para %s.", cidades[(destino != JOptionPane.CLOSED_OPTION) ? destino : 0]), "Montar Roteiro de viagem");
    } // Fim do método menuMethod.

    /**
     * Métodos para formas geométricas.
     * drawCircle, drawRectangle, drawSquare, drawTriangle e showDrawing.
     */
    private void geometricShapesMethods(){
        // The area values passed to showDrawing are literals and are not derived from the sizes
        // given to the draw methods.
        JPanel panel = GeometricShape.drawCircle(Color.BLUE, 10);
        GeometricShape.showDrawing(this, "Círculo", 25.65, "cm²", panel);
        GeometricShape.showDrawing(this, "Quadrado", 30.0, "mm²", GeometricShape.drawSquare(Color.RED, 30));
        GeometricShape.showDrawing(this, "Retângulo", 1545.5, "m²", GeometricShape.drawRectangle(Color.GREEN, 50, 70));
        GeometricShape.showDrawing(this, "Triângulo", 5662.6, "cm²", GeometricShape.drawTriangle(Color.BLACK, 80, 100));
    } // Fim do método geometricShapesMethods.

    /**
     * Método MCU.
     */
    private void mcu(){
        // Resetting here keeps movieIndex in step with row 0, which the dialog is built with, even
        // if an earlier session left it elsewhere.
        movieIndex = 0; // o diálogo sempre começa pelo primeiro filme.
        // Passes this window twice, once as the first argument and once as the Mcu implementation
        // whose next, previous and load act on the returned dialog.
        mcuDialog = new McuDialog(this, films, movies[0][0], movies[0][1], movies[0][2], URL + movies[0][3], this);
        mcuDialog.display(this);
    } // Fim do método mcu.

    @Override
    public boolean next(){
        // Moves only if a next row exists and its title contains the current selection; for
        // example, at row 2 with films[0] selected, row 3 qualifies, but at row 3 the check on row
        // 4 fails, so a step never crosses into the other group.
        if (movieIndex < movies.length - 1 && movies[movieIndex + 1][0].contains(mcuDialog.selectedMovie())){
            // The pre-increment is in the first argument, and Java evaluates arguments left to
            // right, so the other three arguments read the new row.
            mcuDialog.changeMovie(movies[++movieIndex][0], movies[movieIndex][1], movies[movieIndex][2], URL + movies[movieIndex][3]);
            // Returns whether another forward step would succeed; after moving from row 2 to row 3
            // with films[0] selected it is false, because row 4 lacks that text.
            return (movieIndex < movies.length - 1 && movies[movieIndex + 1][0].contains(mcuDialog.selectedMovie()));
        } // Fim do if.
        // No row changes when the guard fails, so a false result here leaves the dialog untouched.
        return false;
    } // Fim do método next.
     
    @Override
    public boolean previous(){
        // Mirror of next: at row 4 with films[1] selected, row 3 lacks that text, so the call
        // returns false without moving.
        if (movieIndex > 0 && movies[movieIndex - 1][0].contains(mcuDialog.selectedMovie())){
            mcuDialog.changeMovie(movies[--movieIndex][0], movies[movieIndex][1], movies[movieIndex][2], URL + movies[movieIndex][3]);
            // True only while a further backward step stays inside the selected group, so reaching
            // row 0 or row 4 yields false.
            return (movieIndex > 0 && movies[movieIndex - 1][0].contains(mcuDialog.selectedMovie()));
        } // Fim do if.
        return false;
    } // Fim do método previous.

    @Override
    public void load(){
        // Matches films[0] ignoring case and starts at that group's first row; every other
        // selection, including text matching neither entry, starts at row 4, the first row of the
        // films[1] group.
        movieIndex = (mcuDialog.selectedMovie().equalsIgnoreCase(films[0])) ? 0 : 4;
        mcuDialog.changeMovie(movies[movieIndex][0], movies[movieIndex][1], movies[movieIndex][2], URL + movies[movieIndex][3]);
    } // Fim do método load.

    public static void main(String[] args) {
        // Construction alone opens the window, because the constructor ends with setVisible(true).
        new InputOutputWindow();
    } // Fim do método main.
} // Fim da classe InputOutputWindow.
