/*
 * Holds the text keys, numeric codes and bit masks used when setting up the player and device
 * connections, plus two static methods that convert IPC record types. transformSmartSubRecordType
 * takes a record type that may carry several bits and, for IPC, maps each recognised sub-type bit
 * to a lower bit and sums the results; checkRecordType maps four single values. Both return the
 * input unchanged when isIPC is false. Every nested type only declares constants, and neither
 * method reads or writes shared state, so calls need no order.
 */
package com.dallatia.camviewplus.functions;

import java.util.Arrays;

public class PlayerConstants {
    //接口参数KEY值
    public static final String DISABLE_HARDWARE_DECODE = "disable hardware decode";
    public static final String OLD_MODE = "old mode";
    public static final String CACHED_DECODED_FRAME = "cached decoded frame";
    public static final String SAMPLE_RATE = "sample rate";
    public static final String PICTURE_NAME = "picture name";
    public static final String ANALOGUE_AUDIO = "analogue audio";
    public static final String FILE_NAME = "file name";
    public static final String FULL_DUPLEX = "full duplex";
    public static final String RECORD_TYPE = "record type";
    public static final String AUDIO_FORMAT = "audio format";
    public static final String RECORD_TYPE_EX = "record_type_ex";
    public static final String AAC_LC = "aac lc";
    public static final String RECORD_TYPE_ARR = "record type arr";
    public static final String G711A = "g711a";
    public static final String BEGIN_TIME = "begin time";
    public static final String G726_ASF = "g726 asf";
    public static final String END_TIME = "end time";
    public static final String G726_ASF_16 = "g726 asf 16";
    public static final String SYNC_PLAY = "sync play";
    public static final String G726_ASF_24 = "g726 asf 24";
    public static final String PROPORTION = "proportion";
    public static final String G726_ASF_32 = "g726 asf 32";
    public static final String DELAY = "delay";
    public static final String G726_ASF_40 = "g726 asf 40";
    public static final String TIMEOUT = "timeout";
    public static final String MESSAGE = "message";
    public static final String INDEX = "index";
    public static final String TYPE = "type";
    public static final String OPERATION_TYPE = "operation type";
    public static final String DATA = "data";
    public static final String NORMAL = "normal";
    public static final String DEVICE_NAME = "DeviceName";
    public static final String PAUSE = "pause";
    /**
     * Holds the same text as INDEX, so either constant gives the same key.
     */
    public static final String INDEX_2 = "index";
    public static final String STOP = "stop";
    public static final String FILE_DIRECTORY = "file directory";
    public static final String SINGLE_FRAME = "single frame";
    public static final String PICTURE_TYPE = "picture type";
    /**
     * Playback speed names; the text itself carries the factor, from 2 up to 16, in both
     * directions.
     */
    public static final String SIXTEEN_TIMES_SLOWER = "16 times slower";
    public static final String REVERSE_CALLBACK = "reverse callback";
    public static final String EIGHT_TIMES_SLOWER = "8 times slower";
    public static final String FOUR_TIMES_SLOWER = "4 times slower";
    public static final String TWO_TIMES_SLOWER = "2 times slower";
    public static final String SIXTEEN_TIMES_FASTER = "16 times faster";
    public static final String EIGHT_TIMES_FASTER = "8 times faster";
    public static final String FOUR_TIMES_FASTER = "4 times faster";
    public static final String TWO_TIMES_FASTER = "2 times faster";
    public static final String TIME = "time";
    public static final String DETAIL_INFO = "detail info";
    public static final String FULL_WINDOW = "full window";
    public static final String PICTURE_PROPORTION = "picture proportion";

    //参数值
    public static final int VALUE_1000 = 1000;
    public static final int VALUE_1100 = 1100;
    public static final int VALUE_1200 = 1200;
    public static final int VALUE_1300 = 1300;
    public static final int VALUE_2000 = 2000;
    public static final int VALUE_800 = 800;
    public static final int VALUE_900 = 900;
    public static final int VALUE_950 = 950;


    /**
     * Most entries are single bits written as 1 << n, so they can be OR-ed into one mask and
     * tested with &. VALUE_4096 is written 2 << 11, which equals 1 << 12. Several names share one
     * value (VALUE_512 and VALUE_512_2, VALUE_1024 to VALUE_1024_3, VALUE_2048 and VALUE_2048_2,
     * and the VALUE_128 series), so they are interchangeable in comparisons.
     */
    public interface RecordTypeFlags {
        int VALUE_2097152 = 1 << 21;
        int VALUE_8388608 = 1 << 23;
        int VALUE_512 = 1 << 9;
        int VALUE_1024 = 1 << 10;
        int VALUE_2048 = 1 << 11;
        /**
         * (1 << 19) - 1 sets bits 0 to 18 (0x7FFFF), so AND-ing a value with it keeps only its low
         * nineteen bits.
         */
        int VALUE_524287 = (1 << 19) - 1;
        /**
         * Not a single bit; transformSmartSubRecordType returns it for
         * RecordTypeBits.VALUE_131363440.
         */
        int VALUE_1560568 = 1560568;
        int VALUE_1 = 1 << 0;
        int VALUE_2 = 1 << 1;
        int VALUE_4 = 1 << 2;
        int VALUE_8 = 1 << 3;
        int VALUE_16 = 1 << 4;
        int VALUE_32 = 1 << 5;
        int VALUE_64 = 1 << 6;
        int VALUE_128 = 1 << 7;
        int VALUE_256 = 1 << 8;
        int VALUE_512_2 = 1 << 9;
        int VALUE_1024_2 = 1 << 10;
        int VALUE_1024_3 = 1 << 10;
        int VALUE_2048_2 = 1 << 11;
        int VALUE_4096 = 2 << 11;
        int VALUE_8192 = 1 << 13;
        int VALUE_16384 = 1 << 14;
        int VALUE_32768 = 1 << 15;
        int VALUE_65536 = 1 << 16;
        int VALUE_131072 = 1 << 17;
        int VALUE_262144 = 1 << 18;
        int VALUE_524288 = 1 << 19;
        int VALUE_1048576 = 1 << 20;
        int VALUE_128_2 = 1 << 7;
        int VALUE_128_3 = 1 << 7;
        int VALUE_128_4 = 1 << 7;
        int VALUE_128_5 = 1 << 7;
    }

    //ipc录像子类型
    public interface RecordTypeBits {
        /**
         * Points at the RecordTypeFlags mask, so both holders share one definition of the
         * low-19-bit mask.
         */
        int VALUE_524287 = RecordTypeFlags.VALUE_524287;
        int VALUE_4194304 = 1 << 22;
        int VALUE_8388608 = 1 << 23;
        int VALUE_16777216 = 1 << 24;
        int VALUE_33554432 = 1 << 25;
        int VALUE_67108864 = 1 << 26;
        int VALUE_134217728 = 1 << 27;
        int VALUE_268435456 = 1 << 28;
        int VALUE_536870912 = 1 << 29;
        int VALUE_1073741824 = 1 << 30;
        /**
         * 1 << 31 moves into the sign bit and gives Integer.MIN_VALUE, hence the NEG name; any int
         * with this bit set is negative.
         */
        int VALUE_NEG_2147483648 = 1 << 31;
        /**
         * A multi-bit value; transformSmartSubRecordType gives it its own case instead of
         * splitting it into bits.
         */
        int VALUE_131363440 = 131363440;
        int VALUE_0 = 0;
        int VALUE_1 = 1 << 0;
        int VALUE_2 = 1 << 1;
        int VALUE_4 = 1 << 2;
        int VALUE_8 = 1 << 3;
        int VALUE_16 = 1 << 4;
        /**
         * Equal to VALUE_16, so the two can be used interchangeably.
         */
        int VALUE_16_2 = 1 << 4;
        int VALUE_32 = 1 << 5;
        int VALUE_64 = 1 << 6;
        int VALUE_128 = 1 << 7;
        int VALUE_256 = 1 << 8;
        int VALUE_512 = 1 << 9;
        int VALUE_1024 = 1 << 10;
        int VALUE_2048 = 1 << 11;
        int VALUE_4096 = 1 << 12;
        int VALUE_8192 = 1 << 13;
        int VALUE_16384 = 1 << 14;
        int VALUE_32768 = 1 << 15;
        int VALUE_65536 = 1 << 16;
        int VALUE_131072 = 1 << 17;
        int VALUE_262144 = 1 << 18;
        int VALUE_524288 = 1 << 19;
        int VALUE_1048576 = 1 << 20;
        int VALUE_2097152 = 1 << 21;
        /**
         * Integer.MAX_VALUE, with every bit set except the sign bit, while VALUE_NEG_1 below has
         * all 32 bits set in two's complement.
         */
        int VALUE_2147483647 = 2147483647;
        int VALUE_NEG_1 = -1;

        /**
         * Must stay in ascending order, because transformSmartSubRecordType looks values up with
         * Arrays.binarySearch, whose result is undefined on unsorted input. Each entry also needs
         * its own case in that method's switch; a single bit listed here with no case would fall
         * into the default branch, find itself in this array and call the method again with the
         * same value, recursing until the stack overflows.
         */
        int[] SUB_RECORD_TYPES = {VALUE_16, VALUE_64, VALUE_512, VALUE_4096, VALUE_8192, VALUE_16384, VALUE_8388608, VALUE_16777216, VALUE_33554432, VALUE_67108864};
    }

    /**
     * StatusCode, ErrorCode, ModeCode and IndexValue are small named integer sets; StatusCode and
     * ErrorCode also hold negative values.
     */
    public static class StatusCode {
        public static final int VALUE_NEG_1 = -1;
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
    }

    /**
     * For IPC, a value equal to one of the ten SUB_RECORD_TYPES entries maps through its own case
     * to a lower bit, e.g. VALUE_512 becomes VALUE_64 and VALUE_16 becomes VALUE_8.
     * VALUE_131363440 maps straight to RecordTypeFlags.VALUE_1560568, and any other value goes to
     * the default branch, which splits it into single bits. When isIPC is false the switch is
     * skipped and recordType comes back unchanged.
     */
    public static int transformSmartSubRecordType(int recordType, boolean isIPC) {
        int result = recordType;
        if (isIPC) {
            switch (recordType) {
                case RecordTypeBits.VALUE_16:
                    result = RecordTypeBits.VALUE_8;
                    break;
                case RecordTypeBits.VALUE_64:
                    result = RecordTypeBits.VALUE_32;
                    break;
                case RecordTypeBits.VALUE_512:
                    result = RecordTypeBits.VALUE_64;
                    break;
                case RecordTypeBits.VALUE_4096:
                    result = RecordTypeBits.VALUE_128;
                    break;
                case RecordTypeBits.VALUE_8192:
                    result = RecordTypeBits.VALUE_256;
                    break;
                case RecordTypeBits.VALUE_16384:
                    result = RecordTypeBits.VALUE_512;
                    break;
                case RecordTypeBits.VALUE_8388608:
                    result = RecordTypeBits.VALUE_32768;
                    break;
                case RecordTypeBits.VALUE_16777216:
                    result = RecordTypeBits.VALUE_65536;
                    break;
                case RecordTypeBits.VALUE_33554432:
                    result = RecordTypeBits.VALUE_131072;
                    break;
                case RecordTypeBits.VALUE_67108864:
                    result = RecordTypeBits.VALUE_262144;
                    break;
                // Matched before the default branch. Splitting this value into bits would give
                // 492520, the sum of the mapped sub-type bits it contains, rather than 1560568.
                case RecordTypeBits.VALUE_131363440:
                    result = RecordTypeFlags.VALUE_1560568;
                    break;
                default:
                    // The binary string is the unsigned two's-complement pattern, so a negative
                    // input renders as 32 digits and its real bits are scanned.
                    String recordTypeBinary = Integer.toBinaryString(recordType);
                    // Starts at 0 so bits that aren't sub-record types are dropped: input 1 yields
                    // 0, and input 0 gives the string "0" and also yields 0.
                    result = 0;
                    for (int i = 0; i < recordTypeBinary.length(); i++) {
                        String letter = String.valueOf(recordTypeBinary.charAt(i));
                        if ("1".equals(letter)) {
                            // The leftmost digit is the highest bit; for 80 the string is 1010000
                            // (length 7), so i = 0 gives 1 << 6 = 64 and i = 2 gives 1 << 4 = 16.
                            int val = 1 << (recordTypeBinary.length() - i - 1);
                            //并不是所有的类型都在子类型的范畴之内
                            if (Arrays.binarySearch(RecordTypeBits.SUB_RECORD_TYPES, val) >= 0) {
                                // Each val here is a single listed bit, so the recursive call hits
                                // its exact case and returns at once; for 80 this adds 32 and then
                                // 8, giving 40. The ten mapped bits are distinct, so summing them
                                // gives the same result as OR-ing them. With bit 31 set, val is
                                // Integer.MIN_VALUE, which the search does not find, so the sign
                                // bit is dropped.
                                result += transformSmartSubRecordType(val, true);
                            }
                        }
                    }
            }
        }
        return result;
    }

    //IPC的录像类型转换
    public static int checkRecordType(int recordType, boolean isIPC) {
        // Only four IPC inputs change: 0x0001 stays 0x0001, 0x0004 becomes 0x0002, 0x0008 becomes
        // 0x0004, and 0x10000 (65536) becomes 0x0400 (1024). Every other value, and every value
        // when isIPC is false, passes through. Because each test is an exact equality, a combined
        // value such as 0x000C is not split and comes back as 0x000C.
        int result = recordType;
        if (isIPC) {
            if (recordType == 0x0001) {
                result = 0x0001;
            } else if (recordType == 0x0004) {
                result = 0x0002;
            } else if (recordType == 0x0008) {
                result = 0x0004;
            } else if (recordType == 0x10000) {
                result = 0x0400;
            }
        }
        return result;
    }

    //errcode
    public static class ErrorCode {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_NEG_1 = -1;
        public static final int VALUE_NEG_2 = -2;
        public static final int VALUE_NEG_3 = -3;
        public static final int VALUE_NEG_4 = -4;
        public static final int VALUE_NEG_5 = -5;
    }

    //Mode
    public static class ModeCode {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
    }

    public static class IndexValue {
        public static final int VALUE_0 = 0;
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
        public static final int VALUE_4 = 4;
        public static final int VALUE_5 = 5;
        public static final int VALUE_6 = 6;
        public static final int VALUE_7 = 7;
    }


    //MiscConstants
    public interface MiscConstants {
        /**
         * 0b1001001 is 64 + 8 + 1 = 73, which matches the name.
         */
        int VALUE_73 = 0b1001001;
    }

    public interface IndexUpTo9 {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
    }

    public interface IndexUpTo7 {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
    }

    public interface IndexUpTo12 {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
    }

    // 28 is not part of this set
    public interface IndexUpTo31Without28 {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_27 = 27;
        int VALUE_29 = 29;
        int VALUE_30 = 30;
        int VALUE_31 = 31;
    }

    /**
     * Holds 0 to 31, the full range of meaningful shift distances for an int. Java keeps only the
     * low five bits of an int shift count, so 1 << 32 equals 1, not 0.
     */
    public interface BitIndex {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_27 = 27;
        int VALUE_28 = 28;
        int VALUE_29 = 29;
        int VALUE_30 = 30;
        int VALUE_31 = 31;
    }

    //CommandCodes
    public interface CommandCodes {
        /**
         * Values 0 to 25 are written in decimal and the rest in hex, and each name carries the
         * decimal value, e.g. VALUE_26 = 0x1A = 26 and VALUE_183 = 0xB7 = 183. The set is not
         * contiguous; after 33 it jumps to 43.
         */
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
        int VALUE_26 = 0x1A;
        int VALUE_27 = 0x1B;
        int VALUE_28 = 0x1C;
        int VALUE_29 = 0x1D;
        int VALUE_30 = 0x1E;
        int VALUE_31 = 0x1F;
        int VALUE_32 = 0x20;
        int VALUE_33 = 0x21;
        int VALUE_43 = 0x2B;
        int VALUE_44 = 0x2C;
        int VALUE_45 = 0x2D;
        int VALUE_46 = 0x2E;
        int VALUE_47 = 0x2F;
        int VALUE_48 = 0x30;
        int VALUE_49 = 0x31;
        int VALUE_50 = 0x32;
        int VALUE_51 = 0x33;
        int VALUE_52 = 0x34;
        int VALUE_53 = 0x35;
        int VALUE_54 = 0x36;
        int VALUE_55 = 0x37;
        int VALUE_56 = 0x38;
        int VALUE_57 = 0x39;
        int VALUE_60 = 0x3C;
        int VALUE_68 = 0x44;
        int VALUE_91 = 0x5B;
        int VALUE_93 = 0x5D;
        int VALUE_98 = 0x62;
        int VALUE_102 = 0x66;
        int VALUE_120 = 0x78;
        int VALUE_126 = 0x7E;
        int VALUE_128 = 0x80;
        int VALUE_133 = 0x85;
        int VALUE_139 = 0x8B;
        int VALUE_141 = 0x8D;
        int VALUE_142 = 0x8E;
        int VALUE_143 = 0x8F;
        int VALUE_144 = 0x90;
        int VALUE_145 = 0x91;
        int VALUE_146 = 0x92;
        int VALUE_147 = 0x93;
        int VALUE_171 = 0xAB;
        int VALUE_172 = 0xAC;
        int VALUE_173 = 0xAD;
        int VALUE_174 = 0xAE;
        int VALUE_179 = 0xB3;
        int VALUE_183 = 0xB7;
    }

    public interface ChannelCodes {
        int VALUE_10 = 10;
        int VALUE_11 = 11;
    }

    /**
     * Each value is the full status text, spaces included, so use the constant rather than
     * retyping the text.
     */
    public static class StreamStatusMessages {
        public static final String NETWORK_FRAME_ARRIVED = "network frame arrieved";
        public static final String START_OPEN_STREAM = "start open stream";
        public static final String OPEN_STREAM_SUCCESS = "open stream success";
        public static final String OPEN_STREAM_FAILED = "open stream failed";
        public static final String PREIVEW_CLOSED = "preivew closed";
        public static final String RECORD_NO_DATA = "record no data";
        public static final String NETWORK_CLOSED = "network closed";
        public static final String FILE_NET_END = "file net end";
    }

    public interface IndexUpTo6 {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
    }

    //ErrorDelays
    public interface ErrorDelays {
        /**
         * Written in binary, with each name giving the decimal value, e.g. 0b110100101 = 256 + 128
         * + 32 + 4 + 1 = 421. VALUE_309 and VALUE_309_2 are equal, and VALUE_0 is 0 despite its
         * eight digits.
         */
        int VALUE_421 = 0b110100101;
        int VALUE_336 = 0b101010000;
        int VALUE_509 = 0b111111101;
        int VALUE_503 = 0b111110111;
        int VALUE_309 = 0b100110101;
        int VALUE_596 = 0b1001010100;
        int VALUE_715 = 0b1011001011;
        int VALUE_502 = 0b111110110;
        int VALUE_505 = 0b111111001;
        int VALUE_803 = 0b1100100011;
        int VALUE_728 = 0b1011011000;
        int VALUE_570 = 0b1000111010;
        int VALUE_571 = 0b1000111011;
        int VALUE_572 = 0b1000111100;
        int VALUE_422 = 0b110100110;
        int VALUE_429 = 0b110101101;
        int VALUE_511 = 0b111111111;
        int VALUE_890 = 0b1101111010;
        int VALUE_611 = 0b1001100011;
        int VALUE_516 = 0b1000000100;
        int VALUE_723 = 0b1011010011;
        int VALUE_309_2 = 0b100110101;
        int VALUE_413 = 0b110011101;
        int VALUE_301 = 0b100101101;
        int VALUE_828 = 0b1100111100;
        int VALUE_321 = 0b101000001;
        int VALUE_805 = 0b1100100101;
        int VALUE_626 = 0b1001110010;
        int VALUE_320 = 0b101000000;
        int VALUE_0 = 0b00000000;
        int VALUE_420 = 0b110100100;
    }

    public interface LongFlags {
        /**
         * The l suffix makes each literal a long. VALUE_31 = 0x1f has the low five bits set and
         * equals VALUE_1 | VALUE_2 | VALUE_4 | VALUE_8 | VALUE_16.
         */
        long VALUE_0 = 0x0l;
        long VALUE_1 = 0x01l;
        long VALUE_2 = 0x02l;
        long VALUE_3 = 0x03l;
        long VALUE_4 = 0x04l;
        long VALUE_8 = 0x08l;
        long VALUE_16 = 0x10l;
        long VALUE_31 = 0x1fl;
    }


    public interface IndexUpTo30 {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_27 = 27;
        int VALUE_28 = 28;
        int VALUE_29 = 29;
        int VALUE_30 = 30;
    }

    /**
     * Same 0 to 31 range as BitIndex, with equal values member for member; BitOffset and BitShift
     * below repeat it too.
     */
    public interface BitPosition {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_27 = 27;
        int VALUE_28 = 28;
        int VALUE_29 = 29;
        int VALUE_30 = 30;
        int VALUE_31 = 31;
    }

    public interface BitOffset {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_27 = 27;
        int VALUE_28 = 28;
        int VALUE_29 = 29;
        int VALUE_30 = 30;
        int VALUE_31 = 31;
    }

    public interface BitShift {
        int VALUE_0 = 0;
        int VALUE_1 = 1;
        int VALUE_2 = 2;
        int VALUE_3 = 3;
        int VALUE_4 = 4;
        int VALUE_5 = 5;
        int VALUE_6 = 6;
        int VALUE_7 = 7;
        int VALUE_8 = 8;
        int VALUE_9 = 9;
        int VALUE_10 = 10;
        int VALUE_11 = 11;
        int VALUE_12 = 12;
        int VALUE_13 = 13;
        int VALUE_14 = 14;
        int VALUE_15 = 15;
        int VALUE_16 = 16;
        int VALUE_17 = 17;
        int VALUE_18 = 18;
        int VALUE_19 = 19;
        int VALUE_20 = 20;
        int VALUE_21 = 21;
        int VALUE_22 = 22;
        int VALUE_23 = 23;
        int VALUE_24 = 24;
        int VALUE_25 = 25;
        int VALUE_26 = 26;
        int VALUE_27 = 27;
        int VALUE_28 = 28;
        int VALUE_29 = 29;
        int VALUE_30 = 30;
        int VALUE_31 = 31;
    }

    public static class StreamProtocol {
        public static final String AUTO = "auto";
        public static final String MEDIA = "media";
        public static final String HTTP = "http";
        public static final String HTTPS = "https";
    }

    public final static String TALK_MODE = "talk mode";//对讲mode
    public final static String HALF_DUPLEX = "half duplex";//半双工
    public final static String IP_OR_ID = "ip or id";
    public final static String MEDIA_PORT = "media port";
    public final static String USER = "user";
    public final static String PASSWORD = "password";
    public final static String DDNS_ID_SERVER_ADDR = "ddns id server addr";
    public final static String P2P_TYPE = "p2p type";
    public final static String IP = "ip";
    public final static String ID = "id";
    public final static String TUTK = "tutk";
    public final static String VV = "vv";
    public final static String SEVV = "sevv";
    public final static String SE = "se";
    public final static String OEM_P2P = "lorex";
    public final static String SHANGYUN_V2 = "shangyun v2";
    public final static String DDNS = "ddns";

    public final static String PROTOCOL = "protocol";
    public final static String ENABLE_HTTP_API_VERSION_CHECK = "enable_http_api_version_check";
    public final static String REMOTE_TERMINAL_INFO = "remote_terminal_info";
    public final static String REGISTER_UID = "register_uid";
    public final static String SUPPORT_NEW_SCHEDULE = "support_new_schedule";
    /**
     * OEM_TYPE is a key, while OEM_DEFAULT and OEM_BRAND_1 to OEM_BRAND_9 are lowercase text
     * values, one of which contains a space.
     */
    public final static String OEM_TYPE = "oem type";
    public final static String OEM_DEFAULT = "default";
    public final static String OEM_BRAND_1 = "tev";
    public final static String OEM_BRAND_2 = "zip";
    public final static String OEM_BRAND_3 = "cdoubles";
    public final static String OEM_BRAND_4 = "raydin";
    public final static String OEM_BRAND_5 = "hello cctv";
    public final static String OEM_BRAND_6 = "optimus";
    public final static String OEM_BRAND_7 = "hdpro";
    public final static String OEM_BRAND_8 = "uhdpro";
    public final static String OEM_BRAND_9 = "wtw";
    /**
     * 255 is 0xFF, all eight bits of one byte set.
     */
    public final static int VALUE_255 = 255;
    public final static String START_IP = "start ip";
    public final static String STOP_IP = "stop ip";
    public final static String CHANNEL = "channel";
    public final static String AUTO_CONNECT = "auto connect";
    public final static String STREAM_TYPE = "stream type";

}
