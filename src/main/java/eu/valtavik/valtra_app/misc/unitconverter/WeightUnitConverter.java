/*
 * Converts one weight amount between tons and short tons in two fluent steps: a from method stores
 * the source unit and returns this, then a to method runs the lambda kept under that source and
 * target in a map the constructor builds. Because the amount is final, both to methods may be
 * called on the same object.
 */
package eu.valtavik.valtra_app.misc.unitconverter;

import java.util.HashMap;
import java.util.Map;

final class WeightUnitConverter
        implements
        UnitConverter.WeightUnitConverterFrom, UnitConverter.WeightUnitConverterTo
{
    private final Map<WeightUnit, Map<WeightUnit, UnitConverter.UnitConverterConvert>> converters;
    private final double shortTonsPerTon = 1.1023113109243878;
    private final double value;
    /**
     * Null until fromTons or fromShortTons is called; a to call before then throws
     * NullPointerException in the map lookup.
     */
    private WeightUnit fromUnit;

    WeightUnitConverter(double value)
    {
        this.value = value;
        converters = new HashMap<>();
        addTonsToConverters();
        addShortTonsToConverters();
    }

    @Override
    public UnitConverter.WeightUnitConverterTo fromTons()
    {
        fromUnit = WeightUnit.TON;
        return this;
    }

    @Override
    public UnitConverter.WeightUnitConverterTo fromShortTons()
    {
        fromUnit = WeightUnit.SHORT_TON;
        return this;
    }

    @Override
    public double toTons()
    {
        return convert(value, fromUnit, WeightUnit.TON);
    }

    @Override
    public double toShortTons()
    {
        return convert(value, fromUnit, WeightUnit.SHORT_TON);
    }

    private double convert(double amount, WeightUnit from, WeightUnit to)
    {
        return findConverter(from, to).convert(amount);
    }

    private enum WeightUnit { TON, SHORT_TON }

    private void addTonsToConverters()
    {
        Map<WeightUnit, UnitConverter.UnitConverterConvert> unitConverters = new HashMap<>();
        unitConverters.put(WeightUnit.TON, (value) -> value);
        // 2 tons give 2 * 1.1023113109243878 = 2.2046226218487756 short tons; the short-ton entry
        // divides by the same factor.
        unitConverters.put(WeightUnit.SHORT_TON, (value) -> (value * shortTonsPerTon));
        converters.put(WeightUnit.TON, unitConverters);
    }

    private void addShortTonsToConverters()
    {
        Map<WeightUnit, UnitConverter.UnitConverterConvert> unitConverters = new HashMap<>();
        // Identity entry so a same-unit conversion still finds a lambda.
        unitConverters.put(WeightUnit.SHORT_TON, (value) -> value);
        unitConverters.put(WeightUnit.TON, (value) -> (value / shortTonsPerTon));
        converters.put(WeightUnit.SHORT_TON, unitConverters);
    }

    private UnitConverter.UnitConverterConvert findConverter(WeightUnit from, WeightUnit to)
    {
        return converters.get(from).get(to);
    }

}
