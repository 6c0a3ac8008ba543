/*
 * Interface declaring next, previous and load operations, plus a shared title string constant.
 */
package mos.mcu;

public interface Mcu 
{
    final String MCU = "Universo Cinematográfico Marvel";
    
    boolean next();
    boolean previous();
    void load();
}
