package mos.io;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableCellRenderer;

import mos.plaf.LookAndFeel;

/**
 * <p>
 * A static class <b> InputOutput </b> includes methods for reading and writing
 * data through dialog boxes. One of the input methods
 * <b> InputOutput.readString(String, String) </b> allows you to read a string of
 * characters and return its value as object of type <b> String </b>. Several of
 * the output methods include the method
 * <b> InputOutput.showTable(String, Object[][], String[], int, int, int[], int[]) </b>
 * to show a table in a new window.
 * </p>
 * 
 * <p>
 * The <b> writeTextArea </b> methods append text to a shared
 * {@link JTextArea}, available through {@link #getTextArea()}. The
 * <b> showOpenDialog </b> and <b> showSaveDialog </b> methods open a file
 * chooser filtering <b>*.txt</b> and <b>*.csv</b> files.
 * </p>
 * 
 * <p>
 * &#9888; <strong> The static class <b> InputOutput </b> is unavailable
 * to instance. </strong>
 * </p>
 * 
 */
@SuppressWarnings("serial")
public class InputOutput {

	/**
	 * JFileChooser para mostrar uma {@link JDialog janela} que possibilita a
	 * navegação entre os arquivos e diretórios do sistema.
	 */
	private static JFileChooser fileChooser;

	/**
	 * String representando o texto lido em
	 * InputOutput.readText(String, int, int).
	 */
	private static String text;

	/** Constant: número de linhas exibidas na dialog. */
	private static final short NUMBER_OF_LINES = 20;

	/** Constante para o número de colunas exibidas na dialog. */
	private static final short NUMBER_OF_COLUMNS = 50;

	/** Definir tipos de arquivos a serem exibidos. */
	private static final String[][] FILE_NAME_EXTENSION_FILTER = {
		{ "Plain Text File (*.txt)"            , "txt" },
		{ "Comma-Separated Values File (*.csv)", "csv" } };

	/**
	 * Área de texto, não editável, onde os métodos writeTextArea acumulam o
	 * texto recebido.
	 */
	private static JTextArea textArea = createTextArea(NUMBER_OF_LINES,
			NUMBER_OF_COLUMNS, false, true, true);

	/**
	 * Caractere de nova linha
	 * (<font face = "Courier New" size = "2" color = "darkblue">'\n'</font>).
	 */
	public static final char NEW_LINE = '\n';

	/**
	 * A linha vazia: duas quebras de linha
	 * (<font face = "Courier New" size = "2" color = "darkblue">"\n\n"</font>).
	 */
	public static final String EMPTY_LINE = "" + NEW_LINE + NEW_LINE;

	/**
	 * O separador de vírgulas em um arquivo csv será representado pelo
	 * caractere: ( vírgula <font face="Courier New" size="2" color="darkblue">','
	 * </font>).
	 */
	public static final char COMMA = ',';

	/**
	 * Ponto-e-vírgula será o caractere separador se uma linha for representada
	 * em "CSV" (ponto-e-vírgula <font face="Courier New" size="2"
	 * color="darkblue">';'</font>).
	 */
	public static final char SEMICOLON = ';';

	/**
	 * O espaço que separa duas entradas na linha será representado pelo
	 * caractere
	 * (<font face="Courier New" size="2" color="darkblue">' '</font>).
	 */
	public static final char SPACE = ' ';

	/** Não criar a instância dessa classe. */
	private InputOutput() {

	}

	/**
	 * Retorna a referência para o
	 * {@link JTextArea objeto <b>Swing</b>} onde os métodos writeTextArea
	 * escrevem.
	 * 
	 * @return a referência para o
	 *         {@link JTextArea objeto <b>Swing</b>} <b>TextArea</b> usado para
	 *         exibição de mensagens.
	 */
	public static JTextArea getTextArea() {

		// This is the same instance every writeTextArea call appends to. Changes made through this
		// reference show up in all later output.
		return textArea;

	}

	/**
	 * Exibe o texto fornecido por {@link String mensagem} em uma caixa de
	 * diálogo com o {@link String título} especificado.
	 *
	 * @param message
	 *            mensagem a ser exibida.
	 * @param title
	 *            dialog title.
	 *
	 */
	public static void showInfo(final String message, final String title) {

		// A null parent lets JOptionPane use its default frame and centre the dialog on screen.
		// The other parentless overloads rely on the same behaviour.
		showInfo(null, message, title);

	}

	/**
	 * Exibe o texto fornecido por {@link String mensagem} em uma caixa de
	 * diálogo com o {@link String título} especificado.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            mensagem a ser exibida.
	 * @param title
	 *            dialog title.
	 *
	 */
	public static void showInfo(final Component component, final String message,
			final String title) {

		JOptionPane.showMessageDialog(component, message, title,
				JOptionPane.INFORMATION_MESSAGE);

	}

	/**
	 * Exibe o {@link JComponent componente} fornecido em uma
	 * caixa de diálogo com o {@link String título} especificado.
	 *
	 * @param component
	 *            o {@link Component componente} a ser exibido.
	 * @param title
	 *            dialog title.
	 *
	 */
	public static void showInfo(final JComponent component, final String title) {

		showInfo(null, component, title);

	}

	/**
	 * Exibe o {@link JComponent componente} fornecido em uma
	 * caixa de diálogo com o {@link String título} especificado.
	 *
	 * @param window
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param component
	 *            o {@link Component componente} a ser exibido.
	 * @param title
	 *            dialog title.
	 *
	 */
	public static void showInfo(final Component window, final JComponent component,
			final String title) {

		// JOptionPane shows a Component message as-is instead of converting it to text. This is
		// how tables and text areas are displayed.
		JOptionPane.showMessageDialog(window, component, title,
				JOptionPane.INFORMATION_MESSAGE);

	}

	/**
	 * Exibe a string <b>message</b> em uma caixa de diálogo de erros com o título
	 * especificado.
	 *
	 * @param message
	 *            mensagem a ser exibida.
	 * @param title
	 *            dialog title.
	 *
	 */
	public static void showError(final String message, final String title) {

		showError(null, message, title);

	}

	/**
	 * Mostra o {@link String texto} em uma caixa de diálogo de erros com o
	 * título especificado.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 */
	public static void showError(final Component component, final String message,
			final String title) {

		JOptionPane.showMessageDialog(component, message, title,
				JOptionPane.ERROR_MESSAGE);

	}

	/**
	 * Mostra o {@link String texto} em uma caixa de alerta com o título
	 * especificado.
	 *
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            dialog title.
	 *
	 */
	public static void showAlert(final String message, final String title) {

		showAlert(null, message, title);

	}

	/**
	 * Mostra o {@link String texto} em uma caixa de alerta com o título
	 * especificado.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 */
	public static void showAlert(final Component component, final String message,
			final String title) {

		JOptionPane.showMessageDialog(component, message, title,
				JOptionPane.WARNING_MESSAGE);

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com um
	 * campo para digitação de um texto.
	 *
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 * @return o {@link String texto} inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 *
	 */
	public static String readString(final String message, final String title) {

		return readString(null, message, title);

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com um
	 * campo para digitação de um texto.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 * @return o {@link String texto} inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 *
	 */
	public static String readString(final Component component, final String message,
			final String title) {

		// Returns null when the user cancels or closes the dialog. After OK it returns the field's
		// text, possibly empty.
		return JOptionPane.showInputDialog(component, message, title,
				JOptionPane.QUESTION_MESSAGE);

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com a
	 * opção para um inteiro.
	 * 
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 * @return o {@link Integer inteiro} inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 * @throws NumberFormatException
	 *             se o texto digitado não for um inteiro válido.
	 * 
	 */
	public static Integer readInt(final String message, final String title) {

		return readInt(null, message, title);

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com a
	 * opção para um inteiro.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 * @return o {@link Integer inteiro} inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 * @throws NumberFormatException
	 *             se o texto digitado não for um inteiro válido.
	 *
	 */
	public static Integer readInt(final Component component, final String message,
			final String title) {

		String str = readString(component, message, title);
		// Integer.parseInt does not trim. Input such as " 5", or an empty field confirmed with OK,
		// throws NumberFormatException. A cancelled dialog returns null without parsing.
		return str != null ? Integer.parseInt(str) : null;

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com a
	 * opção para um {@link Float real}.
	 * 
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 * @return o {@link Float valor} real inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 * @throws NumberFormatException
	 *             se o texto digitado não for um número válido.
	 * 
	 */
	public static Float readFloat(final String message, final String title) {

		return readFloat(null, message, title);

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com a
	 * opção para um {@link Float real}.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 * @return o {@link Float valor} real inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 * @throws NumberFormatException
	 *             se o texto digitado não for um número válido.
	 *
	 */
	public static Float readFloat(final Component component, 	final String message,
			final String title) {

		String str = readString(component, message, title);
		// Float.parseFloat ignores leading and trailing whitespace. Empty input throws
		// NumberFormatException, and cancel gives null.
		return str != null ? Float.parseFloat(str) : null;

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com a
	 * opção para um {@link Double real}.
	 * 
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 * @return o {@link Double valor} real inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 * @throws NumberFormatException
	 *             se o texto digitado não for um número válido.
	 * 
	 */
	public static Double readDouble(final String message, final String title) {

		return readDouble(null, message, title);

	}

	/**
	 * Mostra a mensagem {@link String texto} em uma caixa de diálogo com a
	 * opção para um {@link Double real}.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            a {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 * @return o {@link Double valor} real inserido pelo usuário, ou null se o
	 *         diálogo for cancelado.
	 * @throws NumberFormatException
	 *             se o texto digitado não for um número válido.
	 *
	 */
	public static Double readDouble(final Component component, final String message,
			final String title) {

		String str = readString(component, message, title);
		// Double.parseDouble ignores leading and trailing whitespace. Empty input throws
		// NumberFormatException, and cancel gives null.
		return str != null ? Double.parseDouble(str) : null;

	}

	/**
	 * <p>
	 * Abre uma caixa de diálogo com um painel de texto editável para digitação
	 * de um {@link String texto}. O parâmetro title contém o título do diálogo.
	 * 
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 * @param lines
	 *            o número de linhas.
	 * @param columns
	 *            o número de colunas.
	 * 
	 * @return o texto digitado se o usuário clicar em OK, ou null caso
	 *         contrário.
	 * 
	 * @throws IllegalArgumentException
	 *             se o número de linhas ou de colunas for negativo.
	 */
	public static String readText(final String title, final int lines, final int columns)
			throws IllegalArgumentException {

		return readText(null, title, lines, columns);

	}

	/**
	 * <p>
	 * Abre uma caixa de diálogo com um painel de texto editável para digitação
	 * de um {@link String texto}. O parâmetro title contém o título do diálogo.
	 *
	 * @param component
	 *            o {@link Component componente} em relação ao qual o diálogo
	 *            é posicionado.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 *
	 * @param lines
	 *            o número de linhas.
	 * @param columns
	 *            o número de colunas.
	 *
	 * @return o texto digitado se o usuário clicar em OK, ou null caso
	 *         contrário.
	 *
	 * @throws IllegalArgumentException
	 *             se o número de linhas ou de colunas for negativo.
	 */
	public static String readText(final Component component, final String title,
			final int lines, final int columns) throws IllegalArgumentException {

		final String OK = "OK", CANCELAR = "Cancelar";

		// APPLICATION_MODAL makes setVisible(true) block until one of the listeners below disposes
		// the dialog. That is why "text" can be returned right after it. The dialog has no owner
		// window. The component argument is used only for positioning.
		final JDialog dialog = new JDialog(null, title,
				Dialog.ModalityType.APPLICATION_MODAL);

		// A new editable area is made for each call, so no typed text carries over from a previous
		// readText. The JTextArea constructor throws IllegalArgumentException for negative lines
		// or columns.
		JTextArea textArea = createTextArea(lines, columns, true, true, true);

		dialog.add(new JScrollPane(textArea), BorderLayout.CENTER);

		final JButton okButton = new JButton(OK), cancelarButton = new JButton(
				CANCELAR);

		JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER));
		panel.add(okButton);
		panel.add(cancelarButton);

		dialog.add(panel, BorderLayout.SOUTH);

		// OK, Cancel and the window's close button each assign the static "text" before disposing.
		// So the value returned always comes from the current dialog.
		okButton.addActionListener(a -> {
			text = textArea.getText();
			dialog.dispose();
		});
		// Alt+O triggers OK and Alt+C triggers Cancel.
		okButton.setMnemonic(KeyEvent.VK_O);

		cancelarButton.setMnemonic(KeyEvent.VK_C);
		cancelarButton.addActionListener(a -> {
			text = null;
			dialog.dispose();
		});
		dialog.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(final WindowEvent e) {
				text = null;
				dialog.dispose();
			}
		});		
		// pack() must come before setLocationRelativeTo so the dialog's final size is known when
		// it is centred.
		dialog.pack();
		dialog.setLocationRelativeTo(component);
		dialog.setVisible(true);
		// Returns the typed text, which may be empty, after OK. Returns null after Cancel or
		// closing the window.
		return text;

	}

	/**
	 * Mostra o objeto {@link JTextArea} em uma caixa de diálogo com o
	 * {@link String título} informado como parâmetro. A quantidade de linhas e
	 * colunas mostrada é predefinida via <strong>TextArea</strong>.
	 * 
	 * @param textArea
	 *            o {@link JTextArea} que será exibido.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 */
	public static void showTextArea(final JTextArea textArea, final String title) {

		showTextArea(null, textArea, title);

	}

	/**
	 * Mostra o objeto {@link JTextArea} em uma caixa de diálogo com o
	 * {@link String título} informado como parâmetro. A quantidade de linhas e
	 * colunas mostrada é predefinida via <strong>TextArea</strong>.
	 * 
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param textArea
	 *            o {@link JTextArea} que será exibido.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 */
	public static void showTextArea(final Component component,
			final JTextArea textArea, final String title) {

		// A new scroll pane wraps the area on each call. Swing moves a component already placed in
		// another container into this one.
		showInfo(component, new JScrollPane(textArea), title);

	}

	/**
	 * <p>
	 * Mostra o {@link String texto} em uma área não editável e um botão de OK;
	 * caso o usuário o clique a caixa de dialogo é fechada.
	 * 
	 * @param message
	 *            o {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * @param lines
	 *            o número de linhas.
	 * @param columns
	 *            o número de colunas.
	 * 
	 * @throws IllegalArgumentException
	 *             se o número de linhas ou de colunas for negativo.
	 */
	public static void showText(final String message, final String title,
			final int lines, final int columns) throws IllegalArgumentException {

		showText(null, message, title, lines, columns);

	}

	/**
	 * <p>
	 * Mostra o {@link String texto} em uma área não editável e um botão de OK;
	 * caso o usuário o clique a caixa de dialogo é fechada.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            o {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * @param lines
	 *            o número de linhas.
	 * @param columns
	 *            o número de colunas.
	 *
	 * @throws IllegalArgumentException
	 *             se o número de linhas ou de colunas for negativo.
	 */
	public static void showText(final Component component, final String message,
			final String title, final int lines, final int columns)
					throws IllegalArgumentException {
		// The area is created non-editable, with word wrap, and receives the whole message at
		// once. It is separate from the shared writeTextArea area.
		JTextArea textArea = createTextArea(lines, columns, false, true, true);
		textArea.setText(message);

		showInfo(component, new JScrollPane(textArea), title);

	}

	/**
	 * Cria uma área de texto com o tamanho, a edição e a quebra de linha
	 * informados.
	 */
	public static JTextArea createTextArea(final int lines, final int columns,
			boolean enabled, boolean lineWrap, boolean wordBreakMode) {

		// The "enabled" flag controls editability only. The component itself stays enabled.
		JTextArea textArea = new JTextArea(lines, columns);
		textArea.setEditable(enabled);
		textArea.setLineWrap(lineWrap);
		textArea.setWrapStyleWord(wordBreakMode);
		return textArea;
	}

	/**
	 * <p>
	 * Mostra uma tabela em uma caixa de diálogo com o {@link String título}
	 * especificado. Os parâmetros tableData e columnNames contêm os valores das
	 * células e os nomes das colunas. Como valores opcionais (null) aceitos estão
	 * as larguras das colunas e os alinhamentos horizontais definidos em cada
	 * coluna.
	 * 
	 * @param title
	 *            Título dialog.
	 * @param tableData
	 *            Tabela representada pela matriz de objetos {@link Object tipo
	 *            object} (String, Double, Int) contendo os valores das células.
	 * @param columnNames
	 *            nomes das colunas representado pela matriz de
	 *            {@link String string}.
	 * @param width
	 *            Largura da tabela.
	 * @param height
	 *            Altura da tabela.
	 * @param columnWidth
	 *            Largura das colunas; se null, a largura da tabela é dividida
	 *            igualmente.
	 * @param columnAlignment
	 *            Alinhamentos horizontais da tabela: ao centro
	 *            (JLabel.CENTER), á esquerda (JLabel.LEFT, se null) e á direita
	 *            (JLabel.RIGHT).
	 */
	public static void showTable(final String title, final Object[][] tableData,
			final String[] columnNames, final int width, final int height,
			final int[] columnWidth, final int[] columnAlignment) {

		showTable(null, title, tableData, columnNames, width, height, columnWidth,
				columnAlignment);

	}

	/**
	 * <p>
	 * Mostra uma tabela em uma caixa de diálogo com o {@link String título}
	 * especificado. Os parâmetros tableData e columnNames contêm os valores das
	 * células e os nomes das colunas. Como valores opcionais (null) aceitos estão
	 * as larguras das colunas e os alinhamentos horizontais definidos em cada
	 * coluna.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param title
	 *            título dialog.
	 * @param tableData
	 *            tabela representada pela matriz de objetos {@link Object tipo
	 *            object} (String, Double, Int) contendo os valores das células.
	 * @param columnNames
	 *            nomes das colunas representado pela matriz de
	 *            {@link String string}.
	 * @param width
	 *            largura da tabela.
	 * @param height
	 *            altura da tabela.
	 * @param columnWidth
	 *            largura das colunas; se null, a largura da tabela é dividida
	 *            igualmente.
	 * @param columnAlignment
	 *            alinhamentos horizontais da tabela: ao centro
	 *            (JLabel.CENTER), á esquerda (JLabel.LEFT, se null) e á direita
	 *            (JLabel.RIGHT).
	 */
	public static void showTable(final Component component, final String title,
			final Object[][] tableData, final String[] columnNames, final int width,
			final int height, final int[] columnWidth, final int[] columnAlignment) {

		// Declarar um JTable
		JTable table = new JTable(tableData, columnNames);

		// Setar largura e altura da área visível do JTable em pixels.
		table.setPreferredScrollableViewportSize(new Dimension(width, height));

		// Setar larguras e alinhamentos horizontais para as colunas.
		for (int column = 0; column < columnNames.length; column++) {

			// Without columnWidth, the width is split with integer division. For example, width
			// 500 over 3 columns gives 166 pixels each. When columnWidth or columnAlignment is
			// given, it must have at least columnNames.length entries. With no column names the
			// loop does not run, so there is no division by zero.
			table.getColumnModel().getColumn(column)
			.setPreferredWidth(columnWidth != null ? columnWidth[column]
					: width / columnNames.length);

			// Each column gets its own renderer, so alignments set for different columns do not
			// overwrite each other.
			DefaultTableCellRenderer centralizar = new DefaultTableCellRenderer();
			centralizar.setHorizontalAlignment(
					columnAlignment != null ? columnAlignment[column] : SwingConstants.LEFT);
			table.getColumnModel().getColumn(column).setCellRenderer(centralizar);

		}

		// Mostrar a tabela no empacotador da JScroll
		showInfo(component, new JScrollPane(table), title);

	}

	/**
	 * <p>
	 * Mostra o {@link String texto} juntamente com o {@link String[] array de
	 * strings} em forma de menu a partir do {@link String título} informado.
	 * 
	 * @param message
	 *            o {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * @param options
	 *            Conjunto de opções representado pelo {@link String[] array de
	 *            strings}.
	 * @param initialValue
	 *            o valor inicial.
	 * 
	 * @return o índice da opção escolhida, ou -1 se o diálogo for fechado.
	 * 
	 */
	public static int menu(final String message, final String title,
			final String[] options, final String initialValue) {

		return menu(null, message, title, options, initialValue);

	}

	/**
	 * <p>
	 * Mostra o {@link String texto} juntamente com o {@link String[]} em forma
	 * de menu a partir do {@link String título} informado.
	 * 
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param message
	 *            o {@link String mensagem} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * @param options
	 *            Conjunto de opções representado pelo {@link String[] array de
	 *            strings}.
	 * @param initialValue
	 *            o valor inicial.
	 * 
	 * @return o índice da opção escolhida, ou -1 se o diálogo for fechado.
	 * 
	 */
	public static int menu(final Component component, final String message,
			final String title, final String[] options, final String initialValue) {

		// DEFAULT_OPTION with a custom options array returns the index of the button pressed, or
		// CLOSED_OPTION (-1) when the window is closed. initialValue only preselects a button if
		// it equals one of the options.
		return JOptionPane.showOptionDialog(component, message, title,
				JOptionPane.DEFAULT_OPTION, JOptionPane.QUESTION_MESSAGE, null,
				options, initialValue);

	}

	/**
	 * Mostra a pergunta em uma caixa de confirmação com os botões Sim e Não.
	 *
	 * @param question
	 *            a {@link String pergunta} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 * @return a opção escolhida pelo usuário (JOptionPane.YES_OPTION,
	 *         JOptionPane.NO_OPTION ou JOptionPane.CLOSED_OPTION).
	 * 
	 */
	public static int requestConfirm(final String question, final String title) {

		return requestConfirm(null, question, title);

	}

	/**
	 * Mostra a pergunta em uma caixa de confirmação com os botões Sim e Não.
	 *
	 * @param component
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param question
	 *            a {@link String pergunta} que será exibida.
	 * @param title
	 *            o {@link String título} do diálogo a ser exibido.
	 * 
	 * @return a opção escolhida pelo usuário (JOptionPane.YES_OPTION,
	 *         JOptionPane.NO_OPTION ou JOptionPane.CLOSED_OPTION).
	 * 
	 */
	public static int requestConfirm(final Component component, final String question,
			final String title) {

		// The result is JOptionPane.YES_OPTION, NO_OPTION, or CLOSED_OPTION when the dialog is
		// dismissed with the window's close button.
		return JOptionPane.showConfirmDialog(component, question, title,
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

	}

	/**
	 * Acrescenta o {@link String texto} à área de texto compartilhada; se o
	 * texto for null, a área de texto é limpa.
	 */
	public static JTextArea writeTextArea(final String text) {

		// A null String clears the shared area instead of appending. A call with a literal null
		// resolves to this overload, because String is more specific than Object.
		if (text != null)
			textArea.append(text);
		else
			textArea.setText("");
		// Returns the shared area so the caller can chain calls or show it, for example with
		// showTextArea.
		return textArea;

	}

	/** Acrescenta o parâmetro {@link Object} à área de texto. */
	public static JTextArea writeTextArea(final Object object) {

		// This overload calls toString() on the argument, so a null reaching it through an
		// Object-typed variable throws NullPointerException. It does not clear the area.
		return writeTextArea(object.toString());

	}

	/** Acrescenta o parâmetro {@link Boolean} à área de texto. */
	public static JTextArea writeTextArea(final boolean value) {

		return writeTextArea(Boolean.toString(value));

	}

	/** Acrescenta o parâmetro {@link Character} à área de texto. */
	public static JTextArea writeTextArea(final char value) {

		return writeTextArea(Character.toString(value));

	}

	/** Acrescenta o parâmetro {@link Integer} à área de texto. */
	public static JTextArea writeTextArea(final int value) {

		return writeTextArea(Integer.toString(value));

	}

	/** Acrescenta o parâmetro {@link Long} à área de texto. */
	public static JTextArea writeTextArea(final long value) {

		return writeTextArea(Long.toString(value));

	}

	/** Acrescenta o parâmetro {@link Float} à área de texto. */
	public static JTextArea writeTextArea(final float value) {

		return writeTextArea(Float.toString(value));

	}

	/** Acrescenta o parâmetro {@link Double} à área de texto. */
	public static JTextArea writeTextArea(final double value) {

		return writeTextArea(Double.toString(value));

	}

	/**
	 * <p>
	 * Abre uma janela para selecionar um ou mais arquivos, com filtros para
	 * arquivos *.txt e *.csv.
	 * 
	 * @param window
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param title
	 *            o {@link String título} da janela de dialogo.
	 * @param toolTipText
	 *            o {@link String texto} de dica do botão de aprovação.
	 * @param aprovarButton
	 *            o {@link String nome} do botão de aprovação.
	 * @param currentDirecory
	 *            o {@link String diretório} inicial.
	 * 
	 * @return um {@link String[] array de strings} com os caminhos canônicos
	 *         dos arquivos selecionados, ou null se a seleção for cancelada ou
	 *         falhar.
	 * 
	 **/
	public static String[] showOpenDialog(final Component window, final String title,
			final String toolTipText, final String aprovarButton,
			final String currentDirecory) {

		// Configurar o objeto JFileChooser.
		setProperties(currentDirecory, title, toolTipText, FILE_NAME_EXTENSION_FILTER);

		// Abrir mais de um arquivo.
		fileChooser.setMultiSelectionEnabled(true);

		// Mostrar a janela.
		int opcao = fileChooser.showDialog(window, aprovarButton);

		// getCanonicalPath can throw IOException. Any failure returns null, the same value as a
		// cancelled dialog, so callers cannot tell the two apart.
		try {

			// Mostrar os arquivos.
			if (opcao == JFileChooser.APPROVE_OPTION) {
				// With multi-selection enabled, all chosen files come from getSelectedFiles(). An
				// approved dialog yields one canonical path per file, in the chooser's order.
				File[] selectedfiles = fileChooser.getSelectedFiles();
				String[] files = new String[selectedfiles.length];
				for (int index = 0; index < selectedfiles.length; index++)
					files[index] = selectedfiles[index].getCanonicalPath();
				return files;
			}
		} catch (Exception e) {
			return null;
		}
		return null;

	}

	/**
	 * <p>
	 * Mostra a janela de salvar {@link JDialog} com um botão com nome
	 * definido por aprovarButton; o {@link JFileChooser} aberto aponta para o
	 * diretório indicado por currentDirecory e possui o título definido em
	 * title. A dica do botão é toolTipText, e os arquivos exibidos podem ser
	 * filtrados por *.txt e *.csv através de {@link FileNameExtensionFilter}.
	 * 
	 * @param window
	 *            o {@link Component componente} pai do diálogo a ser exibido.
	 * @param title
	 *            o {@link String título} da janela de dialogo.
	 * @param toolTipText
	 *            o {@link String texto} de dica do botão de aprovação.
	 * @param aprovarButton
	 *            o {@link String nome} do botão de aprovação.
	 * @param currentDirecory
	 *            o {@link String diretório} inicial.
	 * 
	 * @return o caminho canônico do arquivo selecionado, ou null se a seleção
	 *         for cancelada ou falhar.
	 * 
	 **/
	public static String showSaveDialog(final Component window, final String title,
			final String toolTipText, final String aprovarButton,
			final String currentDirecory) {

		// Configurar o objeto JFileChooser.
		setProperties(currentDirecory, title, toolTipText, FILE_NAME_EXTENSION_FILTER);

		// Estabalecer que seja habilitado a selecão de apenas um arquivo.
		fileChooser.setMultiSelectionEnabled(false);

		// Mostrar a janela.
		int opcao = fileChooser.showDialog(window, aprovarButton);

		// Cancel and a failed canonical-path lookup both return null.
		try {

			// Retornar o arquivo escolhido.
			return opcao == JFileChooser.APPROVE_OPTION
					? fileChooser.getSelectedFile().getCanonicalPath() : null;
		} catch (Exception e) {
			return null;
		}

	}

	/**
	 * Acessa o gerenciador de arquvios usado pela classe
	 * {@link InputOutput InputOutput}, criando-o se necessário.
	 * 
	 * @return gerenciador de arquivos.
	 */
	private static JFileChooser getFileChooser() {

		// Created lazily and kept for the life of the class. Every open or save dialog reuses this
		// one chooser, so settings from one call stay in place for the next unless they are set
		// again.
		return fileChooser == null ? (fileChooser = new JFileChooser()) : fileChooser;

	}

	/**
	 * Directory, title and tooltip are reset on every call, not just the first. This keeps one
	 * dialog's values from showing up in the next.
	 */
	private static void setProperties(final String currentDirecory, final String title,
			final String toolTipText, final String[][] fileNameExtensionFilter) {

		// Names the system property read once, when choosing the chooser's look-and-feel.
		final String OS_NAME = "os.name";
		// The look-and-feel and the extension filters are applied only when the chooser is first
		// created. On later calls the fileNameExtensionFilter argument is ignored. The
		// look-and-feel is WINDOWS when "os.name" starts with "Windows" and NIMBUS otherwise.
		if (fileChooser == null) {

			// Obter o objeto FileChooser.
			fileChooser = getFileChooser();
			
			
			// Estabalecer o layout do arquivo.
			LookAndFeel.modifyLookAndFeel(System.getProperty(OS_NAME).startsWith("Windows") 
					? LookAndFeel.WINDOWS
					: LookAndFeel.NIMBUS, fileChooser);

			// Estabalecer os filtros dos tipos de arquivos.
			if (fileNameExtensionFilter != null) {

				// Each filter row must be {description, extension}, for example {"Plain Text File
				// (*.txt)", "txt"}. A row with fewer than two entries throws
				// ArrayIndexOutOfBoundsException here.
				for ( int line = 0; line < fileNameExtensionFilter.length; line++) 
					fileChooser.addChoosableFileFilter( 
							new FileNameExtensionFilter( fileNameExtensionFilter[line][0],
									fileNameExtensionFilter[line][1]));
			}

		}

		// Definir o diretório inicial.
		fileChooser.setCurrentDirectory(currentDirecory != null 
				? new File(currentDirecory) : null);

		// Setar o título da janela do gerenciador.
		fileChooser.setDialogTitle(title);

		// Setar o toolTipText do botão de aprovação.
		fileChooser.setApproveButtonToolTipText(toolTipText);

	}

}
