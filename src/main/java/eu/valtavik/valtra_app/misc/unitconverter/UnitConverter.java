/*
 * Entry point for the fluent unit converters: each static factory wraps a value in a new
 * package-private converter, typed only by its From interface so a caller must pick a source unit
 * before the To interface offers target units, as in areaOf(10).fromHectares().toAcres().
 */
package eu.valtavik.valtra_app.misc.unitconverter;

public final class UnitConverter
{
    private UnitConverter() {}

    public static VolumeUnitConverterFrom volumeOf(double value)
    {
        return new VolumeUnitConverter(value);
    }

    public static WeightUnitConverterFrom weightOf(double value)
    {
        return new WeightUnitConverter(value);
    }

    public static AreaUnitConverterFrom areaOf(double value)
    {
        return new AreaUnitConverter(value);
    }

    public interface VolumeUnitConverterFrom
    {
        VolumeUnitConverterTo fromLiters();

        VolumeUnitConverterTo fromGallons();
    }

    public interface VolumeUnitConverterTo
    {
        double toLiters();

        double toGallons();
    }

    public interface WeightUnitConverterFrom
    {
        WeightUnitConverterTo fromShortTons();

        WeightUnitConverterTo fromTons();
    }

    public interface WeightUnitConverterTo
    {
        double toShortTons();

        double toTons();
    }

    public interface AreaUnitConverterFrom
    {
        AreaUnitConverterTo fromHectares();

        AreaUnitConverterTo fromAcres();
    }

    public interface AreaUnitConverterTo
    {
        double toHectares();

        double toAcres();
    }

    /**
     * Single-method shape of the conversion lambdas stored in each converter's lookup map;
     * package-private, so only this package supplies them.
     */
    interface UnitConverterConvert
    {
        double convert(double value);
    }
}
