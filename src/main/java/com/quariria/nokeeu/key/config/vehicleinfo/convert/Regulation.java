/*
 * Holds the decoding rules for a vehicle status packet: packet metadata plus an ordered list of
 * field items. Each item reads its raw integer through BytesSplitter, converts it either by
 * evaluating an expression in x with the EvalEx library or by applying one operator and factor,
 * and checks the result against its min/max range. A value in range is then mapped to a warning
 * type and an on/off state. Items do not know their own position; callers walk them in order and
 * pass each one its starting bit offset.
 */
package com.quariria.nokeeu.key.config.vehicleinfo.convert;

import android.text.TextUtils;

import com.udojava.evalex.Expression;

import com.quariria.nokeeu.key.config.vehicleinfo.VehicleInfoItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 车辆信息解析规则
 */
public class Regulation {
    /**
     * Order matters: callers derive each item's bit offset by summing the lengths of the items
     * before it.
     */
    private ArrayList<Item> items;

    private Meta meta;

    /**
     * The scan does not stop at a match, so with duplicate keys the last matching item is
     * returned; null when none match.
     */
    public Item getItemFromKey(String key) {
        if (items == null || items.size() == 0)
            return null;

        Item item = null;
        for (Item mItem : items) {
            if (mItem.key.equals(key)) {
                item = mItem;
            }
        }

        return item;
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * The convertor parses with a rule set only when it has metadata and at least one item.
     */
    public boolean isValid() {
        return meta != null && items != null && items.size() > 0;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    /**
     * Becomes true at a supported positionP item; the scan stops at the first unsupported one.
     */
    public boolean supportGear() {
        boolean supportGear = false;
        for (Item item : getItems()) {
            if (item.key.equals("positionP")) {
                if (item.notSupport()) {
                    break;
                }
                supportGear = true;
            }
        }
        return supportGear;
    }

    public static class Item {
        public String comment;

        public String expression;     //带x方程String

        public int displayOnHome;     //是否在首页展示
        public String key;            //key
        public String name;           //名字
        /**
         * Inclusive range the converted value must fall in; both bounds zero disables the check.
         */
        public int maxValue;
        public int minValue;
        public int[] warnValues;    // 告警的值列表
        /**
         * Width of the field in bits; readValue decodes 1 to 8, 16 and 32.
         */
        public int length;
        /**
         * Compared with the value truncated to int, only when multiState is non-zero.
         */
        public int onValue;
        public int offValue;
        /**
         * One of +, -, * or /, applied with factor only when no expression is set.
         */
        public String operator;
        public double factor;
        public int warnType;        // 告警的类型
        /**
         * Picks the numeric form of an expression result (int, float, double or long);
         * "placeholder" marks bits that parsers skip.
         */
        public String type;         // 数值的数据类型
        public String unit;         //单位
        public int multiState;
        public boolean isPercent;       //是否是百分比

        /**
         * Zero means supported; any other value marks the field unsupported.
         */
        public int support;

        public boolean notSupport() {
            return support == 0 ? false : true;
        }

        public boolean isPlaceholder() {
            if ("placeholder".equalsIgnoreCase(type)) {
                return true;
            }
            return false;
        }

        /**
         * 解析成map，包含desc、unit、value
         */
        public Map<String, Object> transform(byte[] bytes, int startIndex) {
            // Returns null for a non-positive length or an out-of-range value; otherwise the map
            // holds value, plus desc and unit when they are set.
            if (length <= 0) {
                return null;
            }
            HashMap<String, Object> d = new HashMap<>();
            if (!TextUtils.isEmpty(comment)) {
                d.put("desc", comment);
            }
            if (!TextUtils.isEmpty(unit)) {
                d.put("unit", unit);
            }
            // Multi-byte fields are always read little-endian here, while transformToItem takes
            // the byte order from its caller.
            Object value = getTransformValue(bytes, startIndex, this.length, 1);
            if (valueValidity(value)) {
                d.put("value", value);
            } else {
                return null;
            }
            return d;
        }

        /**
         * 获取告警规则触发的结果
         */
        public int getWarnResult(byte[] bytes, int startIndex) {
            // -1 means no warning and is also the result when decoding throws.
            int warnType = -1;
            if (length <= 0) {
                return warnType;
            }
            try {

                Object value = getTransformValue(bytes, startIndex, this.length, 1);
                int val = -1;
                if (value instanceof Float) {
                    val = ((Float) value).intValue();
                } else if (value instanceof Double) {
                    val = ((Double) value).intValue();
                } else if (value instanceof Integer) {
                    val = ((Integer) value).intValue();
                }
                boolean needWarn = needWarn(val);
                return needWarn ? this.warnType : warnType;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return warnType;
        }

        /**
         * value 是否合法
         */
        private boolean valueValidity(Object value) {
            // Both bounds zero means no range is configured, so any value passes.
            if (minValue == 0 && maxValue == minValue) {
                return true;
            }
            boolean validity = false;
            // A Long, which the expression path returns for type long, matches none of these
            // branches and so counts as out of range.
            if (value instanceof Float) {
                validity = ((Float) value >= minValue && (Float) value <= maxValue);
            } else if (value instanceof Double) {
                validity = ((Double) value >= minValue && (Double) value <= maxValue);
            } else if (value instanceof Integer) {
                validity = ((Integer) value >= minValue && (Integer) value <= maxValue);
            }
            return validity;
        }

        private Object getTransformValue(byte[] bytes, int startIndex, int length, int littleEndian) {
            int result = readValue(bytes, startIndex, length, littleEndian);
            return operateValue(result);
        }

        private Object operateValue(int result) {
            // 有expression，先处理相对复杂的部分
            if (!TextUtils.isEmpty(expression)) {
                // The raw integer is bound to the variable x; e.g. an expression x*0.5-40 with x =
                // 100 evaluates to 10.
                String expressionWithValue = String.valueOf(result);
                Expression f = new Expression(expression);
                BigDecimal eval = f.with("x", expressionWithValue)
                        .eval();

                // placeholder and unrecognised types fall out of the switch, and the method then
                // returns 0.
                switch (type.toLowerCase()) {
                    case "int":
                        return eval.intValue();
                    case "float":
                        return eval.floatValue();
                    case "double":
                        return eval.doubleValue();
                    case "long":
                        return eval.longValue();
                    case "placeholder":

                    default:
                }
            } else {

                if (TextUtils.isEmpty(operator)) {
                    return result;
                }
                // Stays 0 for an unrecognised operator or for division by a zero factor.
                double mResult = 0.0f;
                switch (operator) {
                    case "+":
                        mResult = result + factor;
                        break;
                    case "-":
                        mResult = result - factor;
                        break;
                    case "*":
                        mResult = result * factor;
                        break;
                    case "/":
                        if (factor == 0) {
                            break;
                        }
                        // factor is a double, so this is floating-point division: 7 / 2.0 gives
                        // 3.5.
                        mResult = result / factor;
                        break;
                    default:
                        break;
                }
                // Results beyond the float range stay double and the rest narrow to float, e.g.
                // raw 130 with "-" and factor 40 gives 90.0f.
                if (mResult > Float.MAX_VALUE) {
                    return mResult;
                }
                return (float) mResult;
            }

            return 0;
        }

        /**
         * 解析获得当前bit数据对应的值
         *
         * @param bytes         解析源数据
         * @param startBitIndex 当前数据位第一个bit在源数据数组中的index
         * @param length        当前数据位的长度
         * @param littleEndian  是否是小端模式(对于多字节长度的数值)
         * @return 解析出来的数据
         */
        private int readValue(byte[] bytes, int startBitIndex, int length, int littleEndian) {
            int result = 0;
            // Lengths other than 1 to 8, 16 or 32 yield 0.
            switch (length) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    // Sub-byte fields keep their bit offset within the byte, while the 8-, 16- and
                    // 32-bit cases below start at the next whole byte when the offset is not
                    // byte-aligned.
                    result = BytesSplitter.getBitValueFromBitIndex(bytes, startBitIndex, length);
                    return result;
                case 8:
                    result = BytesSplitter.getByteIntFromBitIndex(bytes, startBitIndex);
                    return result;

                case 16:
                    result = BytesSplitter.getShortFromBitIndex(bytes, startBitIndex, littleEndian);
                    return result;
                case 32:
                    result = BytesSplitter.getIntFromBitIndex(bytes, startBitIndex, littleEndian);
                    return result;
            }
            return result;
        }


        /**
         * 转换成SDK中的内部格式model
         */
        public VehicleInfoItem transformToItem(byte[] bytes, int startIndex, int littleEndian) {
            // Starts invalid with value 0 and an empty unit, so each early return hands back a
            // usable item carrying those defaults.
            VehicleInfoItem item = new VehicleInfoItem();
            item.setKey(key)
                    .setName(name)
                    .setUnit("")
                    .setValue(0)
                    .setDisplayOnHome(displayOnHome);
            item.setValid(false);
            if (notSupport()) {
                item.setSupport(false);
                return item;
            }
            if (length <= 0) {
                return item;
            }
            // Bounds are in bits: a 4-byte packet has 32 bits, so a 16-bit field starting at bit
            // 24 would end at 40 and is rejected.
            if (startIndex >= bytes.length * 8) {
                return item;
            }
            if (startIndex + length > bytes.length * 8) {
                return item;
            }
            if (!TextUtils.isEmpty(unit)) {
                item.setUnit(unit);
            }
            if (!TextUtils.isEmpty(comment)) {
                item.setDescription(comment);
            }
            Object value = getTransformValue(bytes, startIndex, this.length, littleEndian);
            // Only an in-range value gets a warning type and state; otherwise the item stays
            // invalid with value 0.
            if (valueValidity(value)) {
                item.setValid(true)
                        .setValue(value)
                        .setWarnType(matchWarnType(value))
                        .setState(matchState(value));
            } else {
                item.setValid(false)
                        .setValue(0);
            }

            return item;
        }

        private int matchWarnType(Object value) {
            try {

                // Float and Double values are truncated toward zero before matching warnValues, so
                // 2.9 matches a warn value of 2.
                int val = -1;
                if (value instanceof Float) {
                    val = ((Float) value).intValue();
                } else if (value instanceof Double) {
                    val = ((Double) value).intValue();
                } else if (value instanceof Integer) {
                    val = ((Integer) value).intValue();
                }
                boolean needWarn = needWarn(val);
                return needWarn ? this.warnType : -1;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return -1;
        }

        /**
         * 这个值是否需要告警
         */
        private boolean needWarn(int value) {
            // Matching is exact equality against each listed value; a missing or empty list never
            // warns.
            if (warnValues == null || warnValues.length == 0) {
                return false;
            }
            for (int warnValue : warnValues) {
                if (warnValue == value) {
                    return true;
                }
            }
            return false;
        }

        private VehicleInfoItem.PartState matchState(Object value) {
            // multiState zero means the field has no on/off meaning.
            if (multiState == 0) {
                return VehicleInfoItem.PartState.NO_STATE;
            }
            int val = -1;
            try {
                if (value instanceof Float) {
                    val = ((Float) value).intValue();
                } else if (value instanceof Double) {
                    val = ((Double) value).intValue();
                } else if (value instanceof Integer) {
                    val = ((Integer) value).intValue();
                }

                // onValue is checked first, so when onValue equals offValue the state is ON; a
                // value matching neither gives INNER_STATE.
                if (val == onValue) {
                    return VehicleInfoItem.PartState.ON_STATE;
                }

                if (val == offValue) {
                    return VehicleInfoItem.PartState.OFF_STATE;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return VehicleInfoItem.PartState.INNER_STATE;

        }
    }

    /**
     * length, minLength and headerLength are bit counts: the convertor compares them with the
     * packet size times 8 and starts parsing at headerLength bits, while littleEndian 1 selects
     * little-endian reads in convertVehicleInfo.
     */
    public static class Meta {
        public int version;
        public int length;
        public int minLength;
        public int headerLength;
        public int littleEndian;
    }
}
