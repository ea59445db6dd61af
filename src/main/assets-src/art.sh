#!/bin/sh
# Plain placeholder art for the image files the code names (rebuild: sh art.sh, or sh build.sh): one solid shape each,
# in colours that tell them apart and a control's states apart; a word only on a tap target that has none.
# Needs ImageMagick's convert and fonts-dejavu-core.
set -e
cd "$(dirname "$0")"
A=../assets
R=../res/drawable
WORDFONT=/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf
mkdir -p "$A/noticon" "$A/noticonen" "$R"

# shape OUT SIZE FILL DRAW [extra convert options]: one shape on a transparent (png) or white (jpg) ground
shape() {
	out=$1 size=$2 fill=$3 draw=$4; shift 4
	case $out in *.jpg) bg=white ;; *) bg=none ;; esac
	convert -size "$size" "xc:$bg" -fill "$fill" "$@" -draw "$draw" -strip -define png:exclude-chunks=date,time "$out"
}
# word OUT: adds a word in white, centred, to an image made by shape
word() {
	convert "$1" -font "$WORDFONT" -pointsize "$3" -fill white -gravity center -annotate +0+0 "$2" -strip \
		-define png:exclude-chunks=date,time "$1"
}
CIRCLE="circle 32,32 32,3"
ROUND="roundrectangle 3,3 60,60 12,12"

# splash (main_2): background, the logo by region, the footer
shape "$A/sp1.jpg" 100x150 '#E3F2FD' "rectangle 0,0 99,149"
shape "$A/sp3.png" 100x119 '#0900C6' "circle 50,59 50,19"
shape "$A/sp3-en.png" 100x119 '#00897B' "circle 50,59 50,19"
shape "$A/sp2.png" 100x75 '#90A4AE' "roundrectangle 10,15 89,59 12,12"

# tools (ejraabzar2): the lamp off and on; the header icon of each tool (white, on the theme-coloured bar)
shape "$A/cheragh.png" 64x64 '#9E9E9E' "$CIRCLE"
shape "$A/cheraghGreen.png" 64x64 '#43A047' "$CIRCLE"
shape "$A/cheraghWhite.png" 64x64 white "$CIRCLE"
shape "$A/beadWhite.png" 64x64 white "polygon 32,3 61,32 32,61 3,32"
shape "$A/shalatWhite.png" 64x64 white "polygon 32,4 61,58 3,58"
shape "$A/watchwhite.png" 64x64 white "$ROUND"
shape "$A/calendarWhite.png" 64x64 white "rectangle 6,10 57,57"
shape "$A/kabahWhite.png" 64x64 white "polygon 17,5 47,5 61,32 47,59 17,59 3,32"
# rak'at counter: rak'at, last rak'at and sajde marks, each not yet done (coloured) and done (white, outlined)
shape "$A/pray1.png" 64x64 '#1E88E5' "$ROUND"
shape "$A/pray2.png" 64x64 '#8E24AA' "$ROUND"
shape "$A/pray3.png" 64x64 '#00ACC1' "$CIRCLE"
shape "$A/pray1White.png" 64x64 white "$ROUND" -stroke '#1E88E5' -strokewidth 3
shape "$A/pray2White.png" 64x64 white "$ROUND" -stroke '#8E24AA' -strokewidth 3
shape "$A/pray3White.png" 64x64 white "$CIRCLE" -stroke '#00ACC1' -strokewidth 3

# ads: the badge beside a banner; the full-ad button's background (a button with no text: the word AD)
shape "$A/AD.png" 48x24 '#FFB300' "roundrectangle 1,1 46,22 6,6"
shape "$A/ads.png" 64x64 '#F4511E' "$ROUND"
word "$A/ads.png" AD 24

# qibla: compass dial and needle (pointing up from the centre), for the allowed region and (en) the other
shape "$A/ghb.png" 200x200 '#CFD8DC' "circle 100,100 100,4"
shape "$A/ghben.png" 200x200 '#FFE0B2' "circle 100,100 100,4"
shape "$A/needle.png" 200x200 '#E53935' "polygon 100,8 112,104 88,104"
shape "$A/needleen.png" 200x200 '#6D4C41' "polygon 100,8 112,104 88,104"
shape "$A/back2.jpg" 90x160 '#F1F8E9' "rectangle 0,0 89,159"

# notifications: push icon, the date notification's second image, the azan notification's images (the second one is
# the tap that silences the azan: the word OFF)
shape "$A/close.png" 64x64 '#E53935' "$CIRCLE"
shape "$A/not2.png" 64x64 '#78909C' "$ROUND"
shape "$A/azan.png" 64x64 '#FB8C00' "$CIRCLE"
shape "$A/azan2.png" 64x64 '#5E35B1' "$ROUND"
word "$A/azan2.png" OFF 20
# the day's icon: noticon/notify<d>.png (Persian day, circle) and noticonen/notify<d>.png (Gregorian day, square),
# hue by day; the same as small-icon drawables notify<d> and notify<d>en; drawable icon1 for pushed notifications
d=1
while [ $d -le 31 ]; do
	c="hsl($(( (d - 1) * 360 / 31 )),70%,45%)"
	shape "$A/noticon/notify$d.png" 48x48 "$c" "circle 24,24 24,2"
	shape "$A/noticonen/notify$d.png" 48x48 "$c" "roundrectangle 2,2 45,45 9,9"
	shape "$R/notify$d.png" 24x24 "$c" "circle 12,12 12,1"
	shape "$R/notify${d}en.png" 24x24 "$c" "roundrectangle 1,1 22,22 5,5"
	d=$((d + 1))
done
shape "$R/icon1.png" 24x24 '#0900C6' "circle 12,12 12,1"
