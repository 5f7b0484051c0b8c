#!/usr/bin/env bash
# Startet die Datenbank (db/start.sh), den Stand-in des Highscore-Servers (stubs/HighscoreServer.java)
# und das Spiel, beide Einstellungen auf diesen Rechner gerichtet.
set -e
cd "$(dirname "$0")"
db/start.sh
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath
java -cp "$(cat target/classpath)" stubs/HighscoreServer.java 8080 &
trap 'kill $!' EXIT
java -cp "target/classes:$(cat target/classpath)" -Ddb.server=127.0.0.1 \
	-Dhighscore.url=http://127.0.0.1:8080/spongebob/highscore.php5 com.lorbelor.spongebob.Game
