/*
 * Holds one dictionary row as three mutable strings (an English word, a part-of-speech value and a
 * Tsonga word), each with a getter and setter.
 */
package epa.epu.tsongatoenglishdictionary.model;

public class AllRows
{
    String english;
    String pos;
    String tsonga;

    public String getEnglish()
    {
        return english;
    }

    public String getPos()
    {
        return pos;
    }

    public String getTsonga()
    {
        return tsonga;
    }

    public void setEnglish(String english) { this.english = english; }

    public void setPos(String pos) { this.pos = pos; }

    public void setTsonga(String tsonga) { this.tsonga = tsonga; }
}
