#!/bin/sh
# Rebuilds the data, font, audio and art files in src/main/assets and src/main/res/drawable from this folder.
# Needs sqlite3, python3, ImageMagick (convert), sox with libsox-fmt-mp3, fonts-dejavu-core
# (apt-get install -y sqlite3 imagemagick sox libsox-fmt-mp3 fonts-dejavu-core).
set -e
cd "$(dirname "$0")"
A=../assets
mkdir -p "$A"

# databases, from their SQL sources (yadavar.sql is an SQLite file under the name the code opens)
for n in city dayevent salamati; do
	rm -f "$A/$n.db"
	sqlite3 "$A/$n.db" < "$n.sql"
done
rm -f "$A/yadavar.sql"
sqlite3 "$A/yadavar.sql" < yadavar-schema.sql

# day tables 1401.txt and 1402.txt, computed
python3 daytables.py "$A"

# fonts: copies of a machine font under the names the code loads
F=/usr/share/fonts/truetype/dejavu
for n in "iransansmobile(fanum).ttf" "B Nazanin Bold.TTF" "4.ttf" "BKOODB.ttf"; do
	cp "$F/DejaVuSans.ttf" "$A/$n"
done
cp "$F/DejaVuSans-ExtraLight.ttf" "$A/iransansmobile(fanum)_ultralight.ttf"

# audio: short tones, mono 22.05 kHz mp3 (tik.mp3 the counter's tick; 1.mp3 and 2.mp3 the two muezzins)
sox -n -r 22050 -c 1 "$A/tik.mp3" synth 0.08 sine 1200 fade 0 0.08 0.03
sox -n -r 22050 -c 1 "$A/1.mp3" synth 1.5 sine 440 fade 0.05 1.5 0.3
sox -n -r 22050 -c 1 "$A/2.mp3" synth 1.5 sine 660 fade 0.05 1.5 0.3

# art
sh art.sh
