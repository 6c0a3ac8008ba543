package mos.io;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Polygon;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * <p>
 * The static class <strong> GeometricShape </strong> includes methods for drawing
 * geometric shapes and displaying results. A geometric figure can be a circle
 * ({@link GeometricShape#drawCircle(Color, float) drawCircle(Color, float)}), a square
 * ({@link GeometricShape#drawSquare(Color, float) drawSquare(Color, float)}), a rectangle
 * ({@link GeometricShape#drawRectangle(Color, float, float) drawRectangle(Color, float, float)})
 * or a triangle
 * ({@link GeometricShape#drawTriangle(Color, float, float) drawTriangle(Color, float, float)}).
 * The results are displayed in a graphical window using
 * {@link GeometricShape#showDrawing(Component, String, double, String, JPanel) showDrawing()}.
 * </p>
 * <p>
 * There are three string constants that can be used as units for calculated areas:
 * <strong>mm²</strong> (square millimeter),
 * <strong>cm²</strong> (square centimeter, used by default) and
 * <strong>m²</strong> (square meter), named respectively
 * <strong>GeometricShape.SQUARE_MILLIMETER</strong>,
 * <strong>GeometricShape.SQUARE_CENTIMETER</strong> and
 * <strong>GeometricShape.SQUARE_METER</strong>.
 * Any other unit given to
 * {@link GeometricShape#showDrawing(Component, String, double, String, JPanel) showDrawing()}
 * is shown as <strong>cm²</strong>.
 * </p>
 */
@SuppressWarnings("serial")
public class GeometricShape {

	/** Square millimiter unit constant. */
	public static final String SQUARE_MILLIMETER = "mm\u00B2";

	/** Square centimiter unit constant. */
	public static final String SQUARE_CENTIMETER = "cm\u00B2";

	/** Square meter unit constant. */
	public static final String SQUARE_METER = "m\u00B2";

	/** Don't create an instance of this class. */
	private GeometricShape() {

	}

	/**
	 * Creates and returns a panel with a graphic circle in
	 * <b> OUTLINE </b> (without dressing it) and in FILL,
	 * with the given <b> radius </b> and <b> color </b>. It can
	 * be used to build dialog boxes or panels that present the
	 * graphical representation's area for a circle with the given
	 * <b> radius </b> and <b> color </b>.
	 *
	 * @param color checks the panel color and
	 * graphic drawing.
	 * @param radius checks the circle size.
	 * @return the panel with the circle draw.
	 *
	 */
	public static JPanel drawCircle(final Color color, final float radius) {

		JPanel panel = new JPanel() {

			@Override
			protected void paintComponent(final Graphics g) {

				super.paintComponent(g);
				g.setColor(color);

				// Desenhar a circunferência do círculo.
				g.drawOval(30, 10, 2 * (int) radius, 2 * (int) radius);

				// Preencher o círculo.
				g.fillOval(30, 10 + 2 * (int) radius + 10, 2 * (int) radius,
						2 * (int) radius);

			}

		};

		// Definir tamanho do painel.
		int widthPanel = (int) radius * 2 + 30, heightPanel = (int) radius * 4 + 30;
		if (widthPanel < 130)
			widthPanel = 130;
		if (heightPanel < 230)
			heightPanel = 230;
		panel.setSize(widthPanel, heightPanel);

		return panel;

	}

	/**
	 * Creates and returns a panel with a rectangle with size
	 * <b> length </b> x <b> width </b> in the <b> OUTLINE </b>
	 * (without colors) and in FILL, with the given <b> color </b>.
	 * It can be used to build dialog boxes or panels that depict
	 * the graphical representation of a rectangle.
	 *
	 * @param color checks the drawing color of
	 * rectangles.
	 * @param length check the rectangle length.
	 * @param width check the rectangle width.
	 * @return the panel with the rectangle draw.
	 *
	 */
	public static JPanel drawRectangle(final Color color, final float length,
			final float width) {

		JPanel panel = new JPanel() {

			@Override
			protected void paintComponent(final Graphics g) {

				super.paintComponent(g);
				g.setColor(color);
				// Desenhar o contorno do retângulo.
				g.drawRect(30, 10, 2 * (int) length, 2 * (int) width);

				// Simular o preenchimento.
				g.fillRect(30, 10 + 2 * (int) width + 10, 2 * (int) length,
						2 * (int) width);

			}

		};

		// Definir tamanho do painel.
		int widthPanel = (int) length * 2 + 30, heightPanel = (int) width * 4 + 30;
		if (widthPanel < 150)
			widthPanel = 150;
		if (heightPanel < 270)
			heightPanel = 270;
		panel.setSize(widthPanel, heightPanel);

		return panel;

	}

	/**
	 * Creates and returns a panel with a squere in <b> OUTLINE </b>
	 * (without color) and in FILL, with side <b> side </b> and
	 * <b> color </b>. It can be used to build dialog boxes or panels
	 * that depict the graphical representation of a squere.
	 *
	 * @param color check the square's drawing color.
	 * @param side check the square's length.
	 * @return the panel with the square draw.
	 *
	 */
	public static JPanel drawSquare(final Color color, final float side) {

		JPanel panel = new JPanel() {

			@Override
			protected void paintComponent(final Graphics g) {

				super.paintComponent(g);
				g.setColor(color);
				// Desenhar a moldura do quadrado.
				g.drawRect(30, 10, 2 * (int) side, 2 * (int) side);

				// Simular o preenchimento.
				g.fillRect(30, 10 + 2 * (int) side + 10, 2 * (int) side,
						2 * (int) side);

			}

		};

		// Declarar tamanho do painel.
		int widthPanel = (int) side * 2 + 30, heightPanel = (int) side * 4 + 30;
		if (widthPanel < 150)
			widthPanel = 150;
		if (heightPanel < 270)
			heightPanel = 270;
		panel.setSize(widthPanel, heightPanel);

		return panel;

	}

	/**
	 * Creates and returns a panel with a triangle with
	 * dimensions <b> base </b> and <b> height </b> in
	 * <b> OUTLINE </b> (without color) and in FILL, with
	 * <b> color </b>. It can be used to build dialog boxes
	 * or panels that depict the graphical representation
	 * of a triangle.
	 *
	 * @param color check the triangle drawing color.
	 * @param base check the triangle base.
	 * @param height check the triangle height.
	 * @return the panel with the triangle draw.
	 *
	 */
	public static JPanel drawTriangle(final Color color, final float base,
			final float height) {

		JPanel panel = new JPanel() {

			@Override
			protected void paintComponent(final Graphics g) {

				super.paintComponent(g);
				g.setColor(color);
				// Componentes em X para o polígono.
				int[] x1 = { 30, 30 + (int) base / 2, 30 + (int) base };

				// Componentes em Y para ambos caso esvaziado e cheio.
				int[] y1 = { 50 + (int) height, 50, 50 + (int) height },
						y2 = { 80 + (int) height + (int) height, 80 + (int) height,
								80 + (int) height + (int) height };

				// Desenhar o contorno do triângulo.
				g.drawPolygon(new Polygon(x1, y1, 3));

				// Preenchimento.
				g.fillPolygon(new Polygon(x1, y2, 3));

			}

		};

		// Dimensionar painel.
		int widthPanel = (int) base + 30, heightPanel = (int) height * 2 + 100;
		if (widthPanel < 150)
			widthPanel = 150;
		if (heightPanel < 340)
			heightPanel = 340;
		panel.setSize(widthPanel, heightPanel);

		return panel;

	}

	/**
	 * Shows, in a modal dialog, the given drawing panel together with
	 * a label with the figure name and its area.
	 * The parameter <b> title </b> serves to represent the window title.
	 *
	 * @param window component from which the dialog box is displayed.
	 * The dialog box is positioned relative to such component. If
	 * <b> null </b>, the dialog box is placed at the center of the screen.
	 * @param title defines the window title and the figure name in the label.
	 * @param area define area for the representative figure.
	 * @param unity define area unit.
	 * @param panel defines the drawing, as got from the draw methods,
	 * for example {@link GeometricShape#drawCircle(Color, float)}
	 * @see GeometricShape#drawCircle(Color, float)
	 *
	 */
	public static void showDrawing(final Component window, final String title,
			final double area, final String unity, final JPanel panel) {

		// Declarar rótulo expositor da área.
		JLabel areaLabel = new JLabel(String.format("%3c%s: %,1.2f %s", ' ',
				title, area, checkUnity(unity)));

		// Criar janela.
		final JDialog dialog = createWindow(window, title,
				panel.getWidth() + 50 + areaLabel.getText().length(),
				panel.getHeight() + 50);

		// Exibir painel.
		Container container = dialog.getContentPane();

		panel.setBackground(Color.WHITE);

		container.add(panel);

		// Mostrar área.
		areaLabel.setFont(new Font(Font.DIALOG, Font.BOLD, 12));
		container.add(areaLabel, BorderLayout.SOUTH);

		// Mostrar desenho.
		dialog.setVisible(true);

	}

	/**
	 * Method for creating the dialog box which opens in
	 * {@link #showDrawing(Component, String, double, String, JPanel) showDrawing()}.
	 *
	 * @param component components from which the dialog box is opened. The box
	 * dialog is related to this component. If <b> null </b>, the box
	 * dialog opens in the center of the screen.
	 * @param title dialog title.
	 * @param width dialog width.
	 * @param height dialog height.
	 * @return the created dialog.
	 * @see #showDrawing(Component, String, double, String, JPanel)
	 *
	 */
	private static JDialog createWindow(final Component component, final String title,
			final int width, final int height) {

		JDialog dialog = new JDialog();
		dialog.setTitle(title);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.setModal(true);
		dialog.setSize(width, height);
		dialog.setLocationRelativeTo(component);
		return dialog;

	}

	/**
	 * Verifies whether the given unit, ignoring case, corresponds to
	 * <b> SQUARE_MILLIMETER </b>, <b> SQUARE_CENTIMETER </b> or
	 * <b> SQUARE_METER </b>: mm² (square millimeter), cm²
	 * (square centimeter) or m² (square meter).
	 *
	 * @param unidade unity to be verified by correspondence.
	 * @return the corresponding string value: {@link #SQUARE_MILLIMETER},
	 * {@link #SQUARE_CENTIMETER} or {@link #SQUARE_METER}. Will be returned
	 * the string value SQUARE_CENTIMETER if it does not correspond to any of the
	 * above.
	 *
	 */
	private static String checkUnity(String unidade) {

		switch (unidade.toLowerCase()) {

		case GeometricShape.SQUARE_MILLIMETER:
			return GeometricShape.SQUARE_MILLIMETER;

		case GeometricShape.SQUARE_CENTIMETER:
			return GeometricShape.SQUARE_CENTIMETER;

		case GeometricShape.SQUARE_METER:
			return GeometricShape.SQUARE_METER;

		default:
			return GeometricShape.SQUARE_CENTIMETER;
		}

	}

}
