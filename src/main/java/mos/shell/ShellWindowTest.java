/*
 * Runs a demonstration that opens four ShellWindow frames at staggered positions, runs one command
 * per window through Runtime.exec and writes the decoded output into it. The class is itself the
 * WindowClosed listener. As each window is closed, the listener copies that window's title and
 * text into the shared InputOutput text area and drops the window from the list. When the last
 * window closes, the gathered text is shown in one InputOutput view.
 */
package mos.shell;

import java.io.BufferedReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;

import mos.io.InputOutput;

public class ShellWindowTest extends JFrame implements WindowClosed
{
    private List<ShellWindow> shellWindowList;
    
    public ShellWindowTest()
    {
        super();
        
        shellWindowList = new ArrayList<ShellWindow>();
        
        shellWindowList.addAll(Arrays.asList(new ShellWindow(this),
                                             new ShellWindow(this),
                                             new ShellWindow("C:\\windows\\system32", this),
                                             new ShellWindow("C:\\", this))
                              );
        
        // Commands pair with windows by list position; the /u switch asks cmd to write Unicode
        // output, which is why executeCommand decodes UTF-16LE.
        String[] commands = {"cmd /u /c ver & date /t & time /t",
                             "cmd /u /c path /?",
                             "cmd /u /c dir C:\\windows\\system32\\*.com",
                             "cmd /u /c  dir C:\\",
                             "cmd /c dir \"C:\\"};

        int x = 50, y = 50, index = -1;
        
        for (ShellWindow shellWindow : shellWindowList)
            try
            {
                // Each window sits 40 pixels right of and below the previous one: 50,50, then
                // 90,90, 130,130 and 170,170.
                shellWindow.display(x, y);
                x += 40;
                y += 40;
                index += 1;
                // Runs synchronously, so the window stays empty until the process output has been
                // fully read.
                String resultCommand = executeCommand(commands[index]);
                shellWindow.writeTextArea(resultCommand);
            }
            catch (Exception e)
            {
                InputOutput.showError(shellWindow,
                             String.format("Não foi possível excutar o comando abaixo.\n\n%s",
                                           commands[index]),
                             "ShellWindowTest");
            }
    }

    @Override
    public void close(ShellWindow shellWindow)
    { 
        InputOutput.writeTextArea("---------------------------------------------------------------------------------------------------------\n");
        InputOutput.writeTextArea(String.format("\tResultado da execução do shell \"%s\"\n",
                                                shellWindow.getTitle()));
        InputOutput.writeTextArea("---------------------------------------------------------------------------------------------------------\n");
        InputOutput.writeTextArea(shellWindow.getTextArea().getText());
        InputOutput.writeTextArea('\n');
        
        // JFrame keeps Object's identity equals, so only this exact window leaves the list.
        shellWindowList.remove(shellWindow);
        
        if (shellWindowList.size() == 0)
        {
            // Once the list is empty, the last window is disposed here and the collected text from
            // every closed window is displayed.
            shellWindow.close();
            InputOutput.showTextArea(InputOutput.getTextArea(), "ShellWindowTest");
        }
    }
    
    private String executeCommand(String command) throws Exception
    {
        StringBuilder commandResult = new StringBuilder(); 
        // Splitting on single spaces gives exec its argument array; quotes are not treated as
        // grouping.
        Process process = Runtime.getRuntime().exec(command.split(" "));

        // Only standard output is read; standard error is not read here.
        BufferedReader bufReader =
                new BufferedReader(process.inputReader(StandardCharsets.UTF_16LE));

        // readLine strips line terminators, so a newline is added back after each line; the loop
        // ends when the process closes its output.
        for (String line = null; (line = bufReader.readLine()) != null; )
        {
            commandResult.append(line);
            commandResult.append('\n');
        }

        return commandResult.toString();
    }
    
    public static void main(String[] args)
    {
        // The constructor does all the work; this frame itself is never made visible.
        new ShellWindowTest();
    }
}
