/*
 * Holds fixed string constants for detection target types. They are declared as runs of title-case
 * values such as "Car" or "Traffic Light", and most runs are headed by a lowercase,
 * underscore-separated value such as "animals". The class has no state and only a private
 * constructor, so the constants are read statically and the single shared instance carries nothing
 * of its own.
 */
package com.dallatia.camviewplus.remotesetting.nat.sub.eventsetting.filter;

import annotations.NonNullable;

public final class DetectionLabels {

    /**
     * The only instance, made through the private constructor; it exposes no data, since every
     * value below is static.
     */
    @NonNullable
    public static final DetectionLabels INSTANCE_HOLDER = new DetectionLabels();

    /**
     * Lowercase heading value; the title-case values after it, up to the next lowercase value,
     * form its run, here a person, a bicycle and road vehicles.
     */
    @NonNullable
    public static final String PEDESTRIAN_AND_VEHICLE = "pedestrian_and_vehicle";
    /**
     * Values are exact strings with case and spacing included, so an equality check against this
     * one must match "Person" with its capital P.
     */
    @NonNullable
    public static final String PERSON = "Person";
    @NonNullable
    public static final String BICYCLE = "Bicycle";
    @NonNullable
    public static final String CAR = "Car";
    @NonNullable
    public static final String MOTORCYCLE = "Motorcycle";
    @NonNullable
    public static final String BUS = "Bus";
    @NonNullable
    public static final String TRUCK = "Truck";

    /**
     * Lowercase heading for the run of ten animal labels that ends with COW.
     */
    @NonNullable
    public static final String ANIMALS = "animals";
    @NonNullable
    public static final String ELEPHANT = "Elephant";
    @NonNullable
    public static final String BEAR = "Bear";
    @NonNullable
    public static final String ZEBRA = "Zebra";
    @NonNullable
    public static final String GIRAFFE = "Giraffe";
    @NonNullable
    public static final String BIRD = "Bird";
    @NonNullable
    public static final String CAT = "Cat";
    @NonNullable
    public static final String DOG = "Dog";
    @NonNullable
    public static final String HORSE = "Horse";
    @NonNullable
    public static final String SHEEP = "Sheep";
    @NonNullable
    public static final String COW = "Cow";

    /**
     * Heading for four street-object labels, each of whose values contains a space.
     */
    @NonNullable
    public static final String PUBLIC_FACILITIES = "public_facilities";
    /**
     * Multi-word labels keep a single space and capitalise each word, unlike the heading values,
     * which join their words with underscores.
     */
    @NonNullable
    public static final String TRAFFIC_LIGHT = "Traffic Light";
    @NonNullable
    public static final String FIRE_HYDRANT = "Fire Hydrant";
    @NonNullable
    public static final String STOP_SIGN = "Stop Sign";
    @NonNullable
    public static final String PARKING_METER = "Parking Meter";

    /**
     * Heading whose run holds AIRPLANE, BOAT, TRAIN and TEDDY_BEAR.
     */
    @NonNullable
    public static final String VEHICLES_TRANSPORTATION = "vehicles_transportation";
    @NonNullable
    public static final String AIRPLANE = "Airplane";
    @NonNullable
    public static final String BOAT = "Boat";
    @NonNullable
    public static final String TRAIN = "Train";
    @NonNullable
    public static final String TEDDY_BEAR = "Teddy Bear";

    /**
     * Heading for the seven tableware labels from BOTTLE to BOWL.
     */
    @NonNullable
    public static final String KITCHEN_UTENSILS = "kitchen_utensils";
    @NonNullable
    public static final String BOTTLE = "Bottle";
    @NonNullable
    public static final String WINE_GLASS = "Wine Glass";
    @NonNullable
    public static final String CUP = "Cup";
    @NonNullable
    public static final String FORK = "Fork";
    @NonNullable
    public static final String KNIFE = "Knife";
    @NonNullable
    public static final String SPOON = "Spoon";
    @NonNullable
    public static final String BOWL = "Bowl";

    /**
     * Heading for the longest run, which lists furniture, personal items and appliances from CHAIR
     * to REFRIGERATOR.
     */
    @NonNullable
    public static final String OTHERS = "others";
    @NonNullable
    public static final String CHAIR = "Chair";
    @NonNullable
    public static final String COUCH = "Couch";
    @NonNullable
    public static final String BED = "Bed";
    @NonNullable
    public static final String DINING_TABLE = "Dining Table";
    @NonNullable
    public static final String BENCH = "Bench";
    @NonNullable
    public static final String TOILET = "Toilet";
    @NonNullable
    public static final String LAPTOP = "Laptop";
    @NonNullable
    public static final String CELL_PHONE = "Cell Phone";
    @NonNullable
    public static final String BACKPACK = "Backpack";
    @NonNullable
    public static final String UMBRELLA = "Umbrella";
    @NonNullable
    public static final String HANDBAG = "Handbag";
    @NonNullable
    public static final String TIE = "Tie";
    @NonNullable
    public static final String SUITCASE = "Suitcase";
    @NonNullable
    public static final String BOOK = "Book";
    @NonNullable
    public static final String FRISBEE = "Frisbee";
    @NonNullable
    public static final String MICROWAVE = "Microwave";
    @NonNullable
    public static final String OVEN = "Oven";
    @NonNullable
    public static final String TOASTER = "Toaster";
    @NonNullable
    public static final String CLOCK = "Clock";
    @NonNullable
    public static final String SCISSORS = "Scissors";
    @NonNullable
    public static final String HAIR_DRIER = "Hair Drier";
    @NonNullable
    public static final String TOOTHBRUSH = "Toothbrush";
    @NonNullable
    public static final String SINK = "Sink";
    @NonNullable
    public static final String VASE = "Vase";
    @NonNullable
    public static final String POTTED_PLANT = "Potted Plant";
    @NonNullable
    public static final String REFRIGERATOR = "Refrigerator";

    /**
     * Heading for the nine sports labels from SNOWBOARD to SKIS.
     */
    @NonNullable
    public static final String SPORTS_EQUIPMENT = "sports_equipment";
    @NonNullable
    public static final String SNOWBOARD = "Snowboard";
    @NonNullable
    public static final String SPORTS_BALL = "Sports Ball";
    @NonNullable
    public static final String KITE = "Kite";
    @NonNullable
    public static final String BASEBALL_BAT = "Baseball Bat";
    @NonNullable
    public static final String BASEBALL_GLOVE = "Baseball Glove";
    @NonNullable
    public static final String SKATEBOARD = "Skateboard";
    @NonNullable
    public static final String SURFBOARD = "Surfboard";
    @NonNullable
    public static final String TENNIS_RACKET = "Tennis Racket";
    @NonNullable
    public static final String SKIS = "Skis";

    /**
     * A blank line, not a lowercase heading, separates these four electronics labels from the
     * sports run above.
     */
    @NonNullable
    public static final String REMOTE = "Remote";
    @NonNullable
    public static final String MOUSE = "Mouse";
    @NonNullable
    public static final String KEYBOARD = "Keyboard";
    @NonNullable
    public static final String TV = "TV";

    /**
     * The food labels from BANANA to CAKE likewise have no lowercase heading of their own.
     */
    @NonNullable
    public static final String BANANA = "Banana";
    @NonNullable
    public static final String APPLE = "Apple";
    @NonNullable
    public static final String SANDWICH = "Sandwich";
    @NonNullable
    public static final String ORANGE = "Orange";
    @NonNullable
    public static final String BROCCOLI = "Broccoli";
    @NonNullable
    public static final String CARROT = "Carrot";
    @NonNullable
    public static final String HOT_DOG = "Hot Dog";
    @NonNullable
    public static final String PIZZA = "Pizza";
    @NonNullable
    public static final String DONUT = "Donut";
    @NonNullable
    public static final String CAKE = "Cake";

    /**
     * Private, so no instance other than INSTANCE_HOLDER can be created from outside the class.
     */
    private DetectionLabels() {
    }
}
