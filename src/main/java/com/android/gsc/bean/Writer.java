/*
 * An immutable writer row, filled by WriterDao.getWriterById from its SELECT columns.
 */
package com.android.gsc.bean;

public class Writer {
    private final int writerid, dynastyid;
    private final String writername, summary;

    /**
     * The argument order puts the name before dynastyid, matching the order of WriterDao's query
     * columns.
     */
    public Writer(int writerid, String writername, int dynastyid, String summary) {
        this.writerid = writerid;
        this.writername = writername;
        this.dynastyid = dynastyid;
        this.summary = summary;
    }

    public int getWriterid() {
        return writerid;
    }

    public String getWritername() {
        return writername;
    }

    public int getDynastyid() {
        return dynastyid;
    }

    public String getSummary() {
        return summary;
    }
}
