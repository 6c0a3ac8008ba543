/*
 * Checks readInt, readFloat and readDouble without a parent component. Each reading runs as a
 * FutureTask on the event thread. The test thread answers the "Número" dialog, then takes either
 * the result or the thrown exception from the future.
 */
package mos.io;

import static mos.Dialogs.answer;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** Os métodos de leitura de números, sem componente pai. */
class InputOutputTest
{
    /**
     * The FutureTask is queued with invokeLater, so the modal dialog it opens does not block the
     * test thread. answer types the text and presses the button at that index (0 is OK, 1 is
     * Cancel). future.get then waits for the reading to return.
     */
    private static <T> T read(Callable<T> reading, String typed, int button) throws Exception
    {
        FutureTask<T> future = new FutureTask<>(reading);
        SwingUtilities.invokeLater(future);
        answer("Número", typed, button);
        return future.get();
    }

    @Test
    void numbersAreParsedOrNullOnCancel() throws Exception
    {
        assertEquals(42, read(() -> InputOutput.readInt("Inteiro:", "Número"), "42", 0));
        assertEquals(2.5f, read(() -> InputOutput.readFloat("Real:", "Número"), "2.5", 0));
        assertEquals(-0.125, read(() -> InputOutput.readDouble("Real:", "Número"), "-0.125", 0));

        // Cancel yields null even though a valid number was typed into the field.
        assertNull(read(() -> InputOutput.readInt("Inteiro:", "Número"), "42", 1));
        assertNull(read(() -> InputOutput.readFloat("Real:", "Número"), "2.5", 1));
        assertNull(read(() -> InputOutput.readDouble("Real:", "Número"), "-0.125", 1));
    }

    @Test
    void textThatIsNotANumberThrowsNumberFormatException()
    {
        for (Callable<?> reading : new Callable<?>[] {() -> InputOutput.readInt("Inteiro:", "Número"),
                                                      () -> InputOutput.readFloat("Real:", "Número"),
                                                      () -> InputOutput.readDouble("Real:", "Número")})
        {
            // The parse failure happens inside the FutureTask, so future.get rethrows it wrapped
            // in an ExecutionException whose cause is the NumberFormatException.
            ExecutionException thrown = assertThrows(ExecutionException.class, () -> read(reading, "dez", 0));
            assertInstanceOf(NumberFormatException.class, thrown.getCause());
        }
    }
}
