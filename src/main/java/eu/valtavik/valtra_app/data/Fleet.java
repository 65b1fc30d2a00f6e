package eu.valtavik.valtra_app.data;

import java.util.List;

/**
 * The statistics of every machine in the fleet for one period; the list may be null.
 */
public class Fleet {
    public List<Statistics> machineStatisticsModels;
}
