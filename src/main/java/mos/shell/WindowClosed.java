/*
 * Single-method callback that receives a ShellWindow through close.
 */
package mos.shell;

public interface WindowClosed 
{
    void close(ShellWindow shellWindow);
}
