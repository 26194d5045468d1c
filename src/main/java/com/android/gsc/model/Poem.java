/*
 * An immutable poem row joined with its writer's name, built by PoetryDao.findPoems and attached
 * as a row tag by ListviewPoetryAdapter. writerid is the key that WriterDao and getPoemsByWid look
 * up, and dynastyid indexes URLs.DYNASTYS.
 */
package com.android.gsc.model;

public class Poem {
    private final int poetryid, kindid, dynastyid, writerid;
    private final String title, writername, content;

    /**
     * The arguments follow the SELECT column order in findPoems, with title second. Swapping two
     * int arguments would still compile.
     */
    public Poem(int poetryid, String title, int kindid, int dynastyid, int writerid, String writername, String content) {
        this.poetryid = poetryid;
        this.title = title;
        this.kindid = kindid;
        this.dynastyid = dynastyid;
        this.writerid = writerid;
        this.writername = writername;
        this.content = content;
    }

    public int getPoetryid() {
        return poetryid;
    }

    public String getTitle() {
        return title;
    }

    public int getKindid() {
        return kindid;
    }

    public int getDynastyid() {
        return dynastyid;
    }

    public int getWriterid() {
        return writerid;
    }

    public String getWritername() {
        return writername;
    }

    public String getContent() {
        return content;
    }
}
